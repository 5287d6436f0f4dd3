/*
 * Formats a string resource with the brand name filled in, then inserts emoji through
 * String.format for the few resources listed in the map.
 */
package app.account2

import androidx.annotation.StringRes
import com.myeshop.android.R

object EmojiStrings {

    fun getFormattedString(@StringRes stringRes: Int): String {
        val string = ResourceStrings.formatWithPairs(
            stringRes,
            Pair("brand", ResourceStrings.getStringRes(R.string.brand_name)),
        )
        // Resources with no map entry get brand substitution only; for mapped ones, each array
        // entry fills the next format placeholder.
        return EMOJI_BY_STRING_RES[stringRes]?.let { String.format(string, *it) } ?: string
    }

    private val EMOJI_BY_STRING_RES = mapOf(
        R.string.settings_footer to arrayOf("❤\uFE0F"),
        R.string.made_with_love to arrayOf("❤\uFE0F"),
        R.string.add_product_wizard_steps_description to arrayOf("\uD83E\uDD17"),
    )
}
