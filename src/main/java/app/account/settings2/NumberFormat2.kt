/*
 * Describes the four number formats by sample text, derives each entry's group and decimal
 * separators, and maps a separator pair back to its entry. Every format string is the number
 * 1999.99 written with that entry's own separators.
 */
package app.account.settings2

import app.contracts.NumberSymbols
import app.resources.StringIds

enum class NumberFormat2(val format: String): NumberSymbols,
    AccessibilityStringIdProvider {
    GROUP_SPACE_DECIMAL_DOT("1 999.99"),
    GROUP_COMMA_DECIMAL_DOT("1,999.99"),
    GROUP_SPACE_DECIMAL_COMMA("1 999,99"),
    GROUP_DOT_DECIMAL_COMMA("1.999,99");

    override val groupSeparator: String
        get() = when (this) {
            GROUP_SPACE_DECIMAL_DOT,
            GROUP_SPACE_DECIMAL_COMMA -> " "
            GROUP_COMMA_DECIMAL_DOT -> ","
            GROUP_DOT_DECIMAL_COMMA -> "."
        }

    override val decimalSeparator: String
        get() = when (this) {
            GROUP_SPACE_DECIMAL_DOT,
            GROUP_COMMA_DECIMAL_DOT -> "."
            GROUP_SPACE_DECIMAL_COMMA,
            GROUP_DOT_DECIMAL_COMMA -> ","
        }

    override val accessibilityStringId: Int
        get() = when (this) {
            GROUP_SPACE_DECIMAL_DOT -> StringIds.number_format_1_accessibility_label
            GROUP_COMMA_DECIMAL_DOT -> StringIds.number_format_2_accessibility_label
            GROUP_SPACE_DECIMAL_COMMA -> StringIds.number_format_3_accessibility_label
            GROUP_DOT_DECIMAL_COMMA -> StringIds.number_format_4_accessibility_label
        }

    companion object {
        private val defaultFormat = GROUP_SPACE_DECIMAL_DOT

        /**
         * Keyed by the sample text, which fromSeparators rebuilds from the separators it receives.
         */
        private val formatMap = values().associateBy {
            it.format
        }

        /**
         * Example: "," and "." build "1,999.99", giving GROUP_COMMA_DECIMAL_DOT; a null separator
         * is written as "null", so it, like any unlisted pair, falls back to
         * GROUP_SPACE_DECIMAL_DOT.
         */
        fun fromSeparators(groupSeparator: String?, decimalSeparator: String?) = formatMap[
            "1${groupSeparator}999${decimalSeparator}99"
        ] ?: defaultFormat
    }
}
