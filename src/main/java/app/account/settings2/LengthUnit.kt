/*
 * Lists the selectable length units and maps each one to its display label and accessibility label
 * string ids through exhaustive when branches.
 */
package app.account.settings2

import app.resources.StringIds

enum class LengthUnit :
    FormatOption {

    IN,
    CM,
    MM,
    YD,
    ;

    /**
     * A new unit will not compile until it gets both a label here and an accessibility label
     * below.
     */
    override val stringId: Int
        get() = when (this) {
            IN -> StringIds.inch
            CM -> StringIds.centimeter
            MM -> StringIds.millimeter
            YD -> StringIds.yard
        }

    override val accessibilityStringId: Int
        get() = when (this) {
            IN -> StringIds.length_unit_inch_accessibility_label
            CM -> StringIds.length_unit_cm_accessibility_label
            MM -> StringIds.length_unit_mm_accessibility_label
            YD -> StringIds.length_unit_yard_accessibility_label
        }
}
