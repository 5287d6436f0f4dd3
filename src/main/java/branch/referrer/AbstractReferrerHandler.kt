/*
 * Supplies the element-level decoding methods by forwarding each one to the matching single-value
 * method, so a subclass only implements the value reads, structure handling and onCreateView.
 * Items and view indexes are the same Int, mapped one to one. The companion parses an install
 * referrer string into key/value pairs and records selected ones, along with click and install
 * timestamps, in the shared Branch preferences.
 */
package branch.referrer

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.converters.AppUtils
import app.serialization.Deserializer
import kotlinx.serialization.descriptors.SerialDescriptor
import io.branch.referral.Defines
import io.branch.referral.PrefHelper
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import structures.StructureDescriptor
import views.ViewFactory
import views.ViewIndex

/**
 * Default implementation of [ValueDecoder], [ElementDecoder], [ViewFactory] and [ViewIndex] interfaces.
 */
abstract class AbstractReferrerHandler : ValueDecoder, ElementDecoder, ViewFactory<Int>, ViewIndex<Int> {

    /**
     * Every element read below ignores descriptor and index and returns the next value, so
     * elements come back in the order they are requested.
     */
    override fun decodeCharElement(descriptor: StructureDescriptor, index: Int): Char = decodeCharValue()

    override fun decodeBooleanElement(descriptor: StructureDescriptor, index: Int): Boolean = decodeBooleanValue()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeStringValue()

    /**
     * Identity mapping, paired with fromIndex, so fromIndex(toIndex(i)) == i for any Int.
     */
    override fun toIndex(item: Int): Int = item

    override fun decodeFloatElement(descriptor: StructureDescriptor, index: Int): Float = decodeFloatValue()

    override fun decodeByteElement(descriptor: StructureDescriptor, index: Int): Byte = decodeByteValue()

    override fun decodeIntElement(descriptor: StructureDescriptor, index: Int): Int = decodeIntValue()

    override fun fromIndex(index: Int): Int = index

    /**
     * Nothing to release; subclasses may override it.
     */
    override fun endDecoding() {}

    override fun decodeLongElement(descriptor: StructureDescriptor, index: Int): Long = decodeLongValue()

    /**
     * previousValue is ignored, so the result always comes fresh from the deserializer.
     */
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: Deserializer<T>,
        previousValue: T?
    ): T = decodeSerializableValue(deserializer)

    override fun decodeDoubleElement(descriptor: StructureDescriptor, index: Int): Double = decodeDoubleValue()

    override fun decodeShortElement(descriptor: StructureDescriptor, index: Int): Short = decodeShortValue()

    /**
     * The item is handed to onCreateView unchanged as its index.
     */
    override fun createView(item: Int): View = onCreateView(item)

    abstract override fun decodeByteValue(): Byte

    abstract fun <T> decodeSerializableValue(deserializer: Deserializer<T>): T

    abstract fun onCreateView(index: Int): View

    abstract override fun decodeIntValue(): Int

    abstract override fun decodeLongValue(): Long

    abstract override fun decodeShortValue(): Short

    abstract override fun decodeFloatValue(): Float

    abstract override fun decodeDoubleValue(): Double

    abstract override fun decodeBooleanValue(): Boolean

    abstract override fun decodeCharValue(): Char

    abstract override fun decodeStringValue(): String

    companion object {
        /**
         * Exposed to Java as a static, mutable field; handleInstallReferrer overwrites it with the
         * link click id whenever the referrer carries one.
         */
        @JvmField
        var noValue: String? = "bnc_no_value"

        @JvmStatic
        fun handleInstallReferrer(context: Context, referrer: String?, clickTime: Long, appInstallBeginTimestamp: Long) {
            val myPrefHelper = PrefHelper.getInstance(context)
            // Timestamps of zero or less are skipped, so any earlier stored value stays in place.
            if (clickTime > 0) {
                myPrefHelper.setLong("bnc_referrer_click_ts", clickTime)
            }
            if (appInstallBeginTimestamp > 0) {
                myPrefHelper.setLong("bnc_install_begin_ts", appInstallBeginTimestamp)
            }

            // A null referrer writes only the timestamps.
            if (referrer != null) {
                try {
                    // The entire referrer is URL-decoded here, and each key and value is decoded
                    // again below.
                    val rawReferrer = URLDecoder.decode(referrer, "UTF-8")
                    val params = HashMap<String, String?>()
                    // Splitting "a=1&b=2&" gives "a=1" and "b=2"; trailing empty pieces are
                    // removed.
                    val splitStrings = rawReferrer.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // The decoded raw string is stored before parsing, so it is kept even if a
                    // later decode throws.
                    myPrefHelper.setString("bnc_google_play_install_referrer_extras", rawReferrer)
                    for (rawString in splitStrings) {
                        if (!TextUtils.isEmpty(rawString)) {
                            // "=" is the delimiter unless a piece has no "=" but does contain "-";
                            // so "foo-bar" yields foo to bar.
                            val rawDelimiter = if (!rawString.contains("=")) if (rawString.contains("-")) "-" else "=" else "="
                            val singleArr = rawString.split(rawDelimiter).dropLastWhile { it.isEmpty() }.toTypedArray()
                            // Pieces without a value, such as "flag", are dropped; for "a=b=c"
                            // only a maps to b and the rest is lost.
                            if (singleArr.size > 1) {
                                params[URLDecoder.decode(singleArr[0], "UTF-8")] =
                                    URLDecoder.decode(singleArr[1], "UTF-8")
                            }
                        }
                    }
                    // Copies the link click id into noValue and into preferences.
                    if (params.containsKey(Defines.Jsonkey.LinkClickID.key)) {
                        noValue = params[Defines.Jsonkey.LinkClickID.key]
                        myPrefHelper.setString("bnc_link_click_identifier", noValue)
                    }
                    // Records the full-app-conversion flag and referring link only when both keys
                    // are present together.
                    if (params.containsKey(Defines.Jsonkey.IsFullAppConv.key)
                        && params.containsKey(Defines.Jsonkey.ReferringLink.key)
                    ) {
                        // parseBoolean yields true only for "true", ignoring case; anything else,
                        // including null, yields false.
                        val isFullAppConversion = java.lang.Boolean.parseBoolean(params[Defines.Jsonkey.IsFullAppConv.key])
                        myPrefHelper.setBool("bnc_is_full_app_conversion", isFullAppConversion)
                        myPrefHelper.setString("bnc_app_link", params[Defines.Jsonkey.ReferringLink.key])
                    }
                    if (params.containsKey(Defines.Jsonkey.GoogleSearchInstallReferrer.key)) {
                        myPrefHelper.setString(
                            "bnc_google_search_install_identifier",
                            params[Defines.Jsonkey.GoogleSearchInstallReferrer.key]
                        )
                    }

                    // This checks the parsed values, not the keys, for the PlayAutoInstalls key
                    // string.
                    if (params.containsValue(Defines.Jsonkey.PlayAutoInstalls.key)) {
                        AppUtils.applyUtmParams(context, params)
                    }
                    if (params.containsKey(Defines.Jsonkey.ReferrerExtraGclidParam.key)) {
                        myPrefHelper.setReferrerGclid(params[Defines.Jsonkey.ReferrerExtraGclidParam.key])
                    }
                } catch (e: UnsupportedEncodingException) {
                    // URLDecoder throws IllegalArgumentException on malformed percent escapes; the
                    // error is only printed, and preferences written before it are kept.
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
