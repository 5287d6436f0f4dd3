package dalrelia

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

/**
 * A wrapper around XmlResourceParser.
 */
internal class VectorParserState(xmlParser: XmlResourceParser) {
    val parser: XmlPullParser = xmlParser

    /**
     * The changing configurations collected from the attributes read so far.
     */
    private var config = 0

    /**
     * Reads a float attribute value and records the array's changing configurations.
     *
     * @param a The type attributes.
     * @param name The name of the attribute in the set.
     * @param index The index of the attribute in the set.
     * @param default The default value.
     * @return The attribute float value or the default.
     */
    fun readFloat(
        a: TypedArray,
        name: String,
        index: Int,
        default: Float
    ): Float {
        // Every read also records the array's changing configurations, so config accumulates
        // across all attributes read.
        val result = TypedArrayUtils.getNamedFloat(a, parser, name, index, default)
        addConfig(a.changingConfigurations)
        return result
    }

    fun readString(a: TypedArray, index: Int): String? {
        val result = a.getString(index)
        addConfig(a.changingConfigurations)
        return result
    }

    /**
     * Bitwise OR only adds flags and never clears them; repeating a flag changes nothing.
     */
    fun addConfig(newConfig: Int) {
        config = config or newConfig
    }

    /**
     * Equality and hash include the mutable config, so both change after each read while the
     * instance is in use.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorParserState) return false
        return parser == other.parser && config == other.config
    }

    override fun hashCode(): Int = parser.hashCode() * 31 + config
    override fun toString(): String = "AndroidVectorParser(xmlParser=$parser, config=$config)"
}
