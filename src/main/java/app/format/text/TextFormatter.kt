/*
 * Declares text trimming, escaping, number and price formatting and string-resource lookups behind
 * one interface, with resource ids marked @StringRes so lint can check them.
 */
package app.format.text

import androidx.annotation.StringRes
import app.result2.Result2

interface TextFormatter {

    fun trimText(text: String?): String
    fun escapeText(text: String?): String
    fun formatNumber(number: Number): String
    fun getStringById(@StringRes id: Int): String
    fun getTextSourceById(@StringRes id: Int, skipIfEmpty: String?): Result2.Success<String>
    fun getStringWithArgs(@StringRes id: Int, arg: String?): String
    fun getTextSourceWithArgs(@StringRes id: Int, arg: String?): Result2.Success<String>
    fun formatWithArgs(@StringRes id: Int, arg: String?): String
    fun formatPrice(number: Number): String
}
