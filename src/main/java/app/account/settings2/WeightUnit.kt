/*
 * Lists the weight units the account can use and maps each one to two string resource ids, one for
 * its visible label and one for its accessibility label. Both mappings are exhaustive when
 * expressions, so adding a constant does not compile until both mappings get a branch for it.
 */
package app.account.settings2

import app.resources.StringIds

enum class WeightUnit : FormatOption {
    GRAM,
    KILOGRAM,
    CARAT,
    POUND,
    OUNCE;

    override val accessibilityStringId: Int
        get() = when (this) {
            GRAM -> StringIds.weigth_unit_gram_accessibility_label
            KILOGRAM -> StringIds.weigth_unit_kg_accessibility_label
            CARAT -> StringIds.weigth_unit_carat_accessibility_label
            POUND -> StringIds.weigth_unit_pound_accessibility_label
            OUNCE -> StringIds.weigth_unit_ounce_accessibility_label
        }

    override val stringId: Int
        get() = when (this) {
            GRAM -> StringIds.gram
            KILOGRAM -> StringIds.kilogram
            CARAT -> StringIds.carat
            POUND -> StringIds.pound
            OUNCE -> StringIds.ounce
        }
}
