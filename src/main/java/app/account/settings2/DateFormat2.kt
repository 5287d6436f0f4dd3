/*
 * Lists the selectable date patterns, each pairing a date pattern string with a label string id
 * and an accessibility label id. The companion builds a lookup from pattern string to entry, so a
 * stored pattern can be turned back into its option, and it offers DD_MM_YYYY as the default.
 */
package app.account.settings2

import app.resources.StringIds

enum class DateFormat2(val format: String, val resId: Int):
    FormatOption {
    DD_MM_YYYY("dd-MM-yyyy", StringIds.DD_MM_YYYY),
    DD_MM_YYYY_SLASH("dd/MM/yyyy", StringIds.DD_MM_YYYY_SLASH),
    DD_MM_YYYY_DOT("dd.MM.yyyy", StringIds.DD_MM_YYYY_DOT),
    MM_DD_YYYY("MM-dd-yyyy", StringIds.MM_DD_YYYY),
    MM_DD_YYYY_SLASH("MM/dd/yyyy", StringIds.MM_DD_YYYY_SLASH),
    YYYY_MM_DD_SLASH("yyyy/MM/dd", StringIds.YYYY_MM_DD_SLASH),
    MMM_D_YYYY("MMM d, yyyy", StringIds.MMM_D_YYYY),
    MMMM_D_YYYY("MMMM d, yyyy", StringIds.MMMM_D_YYYY),
    /**
     * Two single quotes in a date pattern print one literal apostrophe, so the year appears as an
     * apostrophe followed by two digits.
     */
    EEE_MMM_D_YY("EEE, MMM d, ''yy", StringIds.EEE_MMM_D_YY),
    EEE_MMMM_D_YYYY("EEE, MMMM d, yyyy", StringIds.EEE_MMMM_D_YYYY),
    ;

    companion object {

        private val defaultFormat = DD_MM_YYYY

        /**
         * Keys are the pattern strings, which are all distinct, so no entry is lost; a pattern
         * missing from the list gets null.
         */
        private val formatMapByFormat = values().associateBy {
            it.format
        }

        fun getFormatMap() = formatMapByFormat
        fun getDefault() = defaultFormat
    }

    override val stringId: Int
        get() = resId

    /**
     * The when is exhaustive, so a new entry will not compile until it gets an accessibility label
     * here.
     */
    override val accessibilityStringId: Int
        get() = when (this) {
            DD_MM_YYYY ->  StringIds.date_format_1_accessibility_label
            DD_MM_YYYY_SLASH -> StringIds.date_format_2_accessibility_label
            DD_MM_YYYY_DOT -> StringIds.date_format_3_accessibility_label
            MM_DD_YYYY -> StringIds.date_format_4_accessibility_label
            MM_DD_YYYY_SLASH -> StringIds.date_format_5_accessibility_label
            YYYY_MM_DD_SLASH -> StringIds.date_format_6_accessibility_label
            MMM_D_YYYY -> StringIds.date_format_7_accessibility_label
            MMMM_D_YYYY -> StringIds.date_format_8_accessibility_label
            EEE_MMM_D_YY -> StringIds.date_format_9_accessibility_label
            EEE_MMMM_D_YYYY -> StringIds.date_format_10_accessibility_label
        }

}
