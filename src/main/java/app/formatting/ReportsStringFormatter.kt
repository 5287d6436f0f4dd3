/*
 * Builds report texts by filling string and plural resource patterns with named values, and
 * formats numbers through CompactNumberFormatter. The methods share no state. Each picks a
 * pattern, sometimes by the sign of a percent, and passes its arguments as name-value pairs.
 */
package app.formatting

import app.account2.ResourceStrings
import app.format.text.TextFormatter
import app.format2.CompactNumberFormatter
import app.resources.PluralsResourceIds
import app.resources.StringIds
import app.result2.Result2
import kotlin.math.abs

internal class ReportsStringFormatter : TextFormatter {

    /**
     * Both this method and escapeText insert the text as the revenue value; they differ only in
     * the pattern they use.
     */
    override fun trimText(text: String?): String = ResourceStrings.formatWithPairs(
            StringIds.reports_product_view_pattern,
            Pair(
                "revenue",
                text
            )
        )

    override fun escapeText(text: String?): String = ResourceStrings.formatWithPairs(
        StringIds.reports_carts_pattern,
        Pair(
            "revenue",
            text
        )
    )

    override fun formatNumber(number: Number): String = CompactNumberFormatter.formatNumber(number)

    /**
     * The count chooses the plural form and is also inserted as the count value.
     */
    override fun getStringById(count: Int): String =
        ResourceStrings.formatQuantity(
            PluralsResourceIds.reports_orders_received_pattern,
            count,
            "count"
        )

    /**
     * The pattern follows the sign, but the inserted percentage is the absolute value, so -12
     * selects the down label and shows 12.
     */
    override fun getTextSourceById(percent: Int, text: String?): Result2.Success<String> =
        Result2.Success(
            ResourceStrings.formatWithPairs(
                if (percent < 0) StringIds.reports_percent_down_accessibility_label
                else if (percent == 0) StringIds.reports_percent_zero_accessibility_label
                else StringIds.reports_percent_up_accessibility_label,
                Pair("percentage", abs(percent)),
                Pair("value", text)
            )
        )

    /**
     * Here the percent is inserted as given, with its sign.
     */
    override fun getStringWithArgs(percent: Int, text: String?): String = ResourceStrings.formatWithPairs(
        StringIds.reports_placed_orders_pattern,
        Pair(
            "percent",
            percent
        ),
        Pair(
            "revenue",
            text
        )
    )

    /**
     * Zero gets an empty arrow. The sign survives only in the arrow: -5 becomes ↓ with 5.
     */
    override fun getTextSourceWithArgs(percent: Int, text: String?): Result2.Success<String> =
         Result2.Success(
            ResourceStrings.formatWithPairs(
                StringIds.reports_percents_pattern,
                Pair(
                    "arrow",
                    if (percent < 0) "↓" else if (percent == 0) "" else "↑"
                ),
                Pair("percent", abs(percent)),
                Pair("revenue", text)
            )
        )

    override fun formatWithArgs(count: Int, text: String?): String = ResourceStrings.formatQuantityWithPairs(
            PluralsResourceIds.reports_viewed_products_pattern,
            count,
            Pair("revenue", text)
        )

    override fun formatPrice(number: Number): String = CompactNumberFormatter.formatCompact(number)
}
