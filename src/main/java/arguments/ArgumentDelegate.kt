package arguments

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Fragment property kept in the fragment's arguments Bundle under [argumentKey]. Subclasses say
 * how the value is read from and written to the Bundle. Writing creates the arguments Bundle when
 * the fragment has none yet.
 */
abstract class ArgumentDelegate<T>(val argumentKey: String) : ReadWriteProperty<Fragment, T> {

    abstract fun readFromBundle(bundle: Bundle?, key: String): T

    abstract fun writeToBundle(bundle: Bundle, key: String, value: T)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        readFromBundle(thisRef.arguments, argumentKey)

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        writeToBundle(arguments, argumentKey, value)
    }

    companion object {
        /** Writes any value a Bundle can hold; null removes the key. */
        @JvmStatic
        fun putValue(bundle: Bundle, key: String, value: Any?) {
            when (value) {
                null -> bundle.remove(key)
                is String -> bundle.putString(key, value)
                is Long -> bundle.putLong(key, value)
                is Int -> bundle.putInt(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is List<*> -> when {
                    value.all { it is String } -> bundle.putStringArrayList(key, ArrayList(value.map { it as String }))
                    value.all { it is Parcelable } -> bundle.putParcelableArrayList(key, ArrayList(value.map { it as Parcelable }))
                    else -> bundle.putSerializable(key, ArrayList(value))
                }
                is Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("Type of $value is not supported in arguments")
            }
        }
    }
}

/** A Long argument; [defaultValue] when absent. */
open class LongArgumentDelegate(key: String, private val defaultValue: Long) : ArgumentDelegate<Long>(key) {
    override fun readFromBundle(bundle: Bundle?, key: String): Long = bundle?.getLong(key, defaultValue) ?: defaultValue
    override fun writeToBundle(bundle: Bundle, key: String, value: Long) = bundle.putLong(key, value)
}

/** An Int argument; [defaultValue] when absent. */
open class IntArgumentDelegate(key: String, private val defaultValue: Int) : ArgumentDelegate<Int>(key) {
    override fun readFromBundle(bundle: Bundle?, key: String): Int = bundle?.getInt(key, defaultValue) ?: defaultValue
    override fun writeToBundle(bundle: Bundle, key: String, value: Int) = bundle.putInt(key, value)
}

/** A Boolean argument; [defaultValue] when absent. */
open class BooleanArgDelegateFactory(key: String, private val defaultValue: Boolean) : ArgumentDelegate<Boolean>(key) {
    override fun readFromBundle(bundle: Bundle?, key: String): Boolean = bundle?.getBoolean(key, defaultValue) ?: defaultValue
    override fun writeToBundle(bundle: Bundle, key: String, value: Boolean) = bundle.putBoolean(key, value)
}

/**
 * A value stored by name and turned back into a value by [converter] (usually an enum's valueOf),
 * or [initial] when absent. A name the converter does not know throws, as valueOf does.
 */
open class ArgumentPropertyDelegate<T>(
    key: String,
    private val initial: T,
    private val converter: (String) -> T,
) : ArgumentDelegate<T>(key) {
    override fun readFromBundle(bundle: Bundle?, key: String): T = bundle?.getString(key)?.let(converter) ?: initial
    override fun writeToBundle(bundle: Bundle, key: String, value: T) =
        putValue(bundle, key, if (value is Enum<*>) value.name else value?.toString())
}

/** Like [ArgumentPropertyDelegate] without a default: null when absent. */
open class EnumArgumentDelegate<T>(key: String, private val converter: (String) -> T) : ArgumentDelegate<T?>(key) {
    override fun readFromBundle(bundle: Bundle?, key: String): T? = bundle?.getString(key)?.let(converter)
    override fun writeToBundle(bundle: Bundle, key: String, value: T?) =
        putValue(bundle, key, if (value is Enum<*>) value.name else value?.toString())
}

/**
 * Any Bundle value (Parcelable, Serializable, lists, ...) read back as it was stored, or null when
 * absent. Without a key the property's name is the key. With a [converter] the value is stored as
 * a String and converted on reading.
 */
open class ArgDelegate<T>(private val key: String? = null) : ReadWriteProperty<Fragment, T> {
    private var converter: ((String) -> T)? = null

    constructor(key: String, converter: (String) -> T) : this(key) {
        this.converter = converter
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val arguments = thisRef.arguments
        val name = key ?: property.name
        val convert = converter
        return if (convert != null) arguments?.getString(name)?.let(convert) as T else arguments?.get(name) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        ArgumentDelegate.putValue(arguments, key ?: property.name, if (converter == null) value else if (value is Enum<*>) value.name else value?.toString())
    }
}
