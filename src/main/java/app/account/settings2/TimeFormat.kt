/*
 * Lists the selectable time patterns, each pairing a time pattern string with a label string id
 * and an accessibility label id. The companion maps pattern strings back to entries and gives
 * HH_MM_COLON as the default.
 */
package app.account.settings2

import app.resources.StringIds

enum class TimeFormat(val format: String, val resId: Int):
    FormatOption {
    HH_MM_COLON("HH:mm", StringIds.HH_MM_COLON),
    HH_MM_SS_COLON("HH:mm:ss", StringIds.HH_MM_SS_COLON),
    /**
     * Lowercase hh is the 1 to 12 hour and a adds the AM or PM marker, unlike the 0 to 23 HH.
     */
    HH12_MM_COLON("hh:mm a", StringIds.HH12_MM_COLON),
    HH12MM_SS_COLON("hh:mm:ss a", StringIds.HH12MM_SS_COLON)
    ;

    companion object {

        private val defaultFormat = HH_MM_COLON

        private val formatMapByFormat = values().associateBy {
            it.format
        }

        fun getDefault() = defaultFormat
        fun getFormatMap() = formatMapByFormat
    }

    override val stringId: Int
        get() = resId

    /**
     * The when is exhaustive, so a new entry needs an accessibility label here before it compiles.
     */
    override val accessibilityStringId: Int
        get() = when (this) {
            HH_MM_COLON -> StringIds.time_format_1_accessibility_label
            HH_MM_SS_COLON -> StringIds.time_format_2_accessibility_label
            HH12_MM_COLON -> StringIds.time_format_3_accessibility_label
            HH12MM_SS_COLON -> StringIds.time_format_4_accessibility_label
        }

}
