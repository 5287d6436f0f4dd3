/*
 * Holds a fixed palette of ribbon color resource ids in one list, grouped by color family with
 * eight shades per family. The list is built with listOf, so it can't be changed through this
 * reference. Kotlin initializes the object once, on first access.
 */
package app.ribbon.colorpicker

import app.di11.ColorIds

/**
 * This is a singleton, so every reader shares the same list instance. The list carries no
 * selection or other state beyond the order of its elements.
 */
object RibbonColors {
    /**
     * Eighteen families of eight shades give 144 entries, laid out family by family with shades in
     * ascending suffix order, 100 through 800. Position n therefore maps to family n / 8 and shade
     * n % 8. For example, green is the tenth family (index 9), so green_300 (shade index 2) sits
     * at 9 * 8 + 2 = 74, and grey_800, the last entry, sits at 17 * 8 + 7 = 143. Inserting a
     * family in the middle shifts every later position by 8, while appending at the end keeps
     * existing positions stable. No id appears twice.
     */
    val colorIds = listOf(
        ColorIds.ribbon_custom_color_red_100, ColorIds.ribbon_custom_color_red_200, ColorIds.ribbon_custom_color_red_300, ColorIds.ribbon_custom_color_red_400, ColorIds.ribbon_custom_color_red_500, ColorIds.ribbon_custom_color_red_600, ColorIds.ribbon_custom_color_red_700, ColorIds.ribbon_custom_color_red_800,
        ColorIds.ribbon_custom_color_pink_100, ColorIds.ribbon_custom_color_pink_200, ColorIds.ribbon_custom_color_pink_300, ColorIds.ribbon_custom_color_pink_400, ColorIds.ribbon_custom_color_pink_500, ColorIds.ribbon_custom_color_pink_600, ColorIds.ribbon_custom_color_pink_700, ColorIds.ribbon_custom_color_pink_800,
        ColorIds.ribbon_custom_color_purple_100, ColorIds.ribbon_custom_color_purple_200, ColorIds.ribbon_custom_color_purple_300, ColorIds.ribbon_custom_color_purple_400, ColorIds.ribbon_custom_color_purple_500, ColorIds.ribbon_custom_color_purple_600, ColorIds.ribbon_custom_color_purple_700, ColorIds.ribbon_custom_color_purple_800,
        ColorIds.ribbon_custom_color_deep_purple_100, ColorIds.ribbon_custom_color_deep_purple_200, ColorIds.ribbon_custom_color_deep_purple_300, ColorIds.ribbon_custom_color_deep_purple_400, ColorIds.ribbon_custom_color_deep_purple_500, ColorIds.ribbon_custom_color_deep_purple_600, ColorIds.ribbon_custom_color_deep_purple_700, ColorIds.ribbon_custom_color_deep_purple_800,
        ColorIds.ribbon_custom_color_indigo_100, ColorIds.ribbon_custom_color_indigo_200, ColorIds.ribbon_custom_color_indigo_300, ColorIds.ribbon_custom_color_indigo_400, ColorIds.ribbon_custom_color_indigo_500, ColorIds.ribbon_custom_color_indigo_600, ColorIds.ribbon_custom_color_indigo_700, ColorIds.ribbon_custom_color_indigo_800,
        ColorIds.ribbon_custom_color_blue_100, ColorIds.ribbon_custom_color_blue_200, ColorIds.ribbon_custom_color_blue_300, ColorIds.ribbon_custom_color_blue_400, ColorIds.ribbon_custom_color_blue_500, ColorIds.ribbon_custom_color_blue_600, ColorIds.ribbon_custom_color_blue_700, ColorIds.ribbon_custom_color_blue_800,
        ColorIds.ribbon_custom_color_light_blue_100, ColorIds.ribbon_custom_color_light_blue_200, ColorIds.ribbon_custom_color_light_blue_300, ColorIds.ribbon_custom_color_light_blue_400, ColorIds.ribbon_custom_color_light_blue_500, ColorIds.ribbon_custom_color_light_blue_600, ColorIds.ribbon_custom_color_light_blue_700, ColorIds.ribbon_custom_color_light_blue_800,
        ColorIds.ribbon_custom_color_cyan_100, ColorIds.ribbon_custom_color_cyan_200, ColorIds.ribbon_custom_color_cyan_300, ColorIds.ribbon_custom_color_cyan_400, ColorIds.ribbon_custom_color_cyan_500, ColorIds.ribbon_custom_color_cyan_600, ColorIds.ribbon_custom_color_cyan_700, ColorIds.ribbon_custom_color_cyan_800,
        ColorIds.ribbon_custom_color_teal_100, ColorIds.ribbon_custom_color_teal_200, ColorIds.ribbon_custom_color_teal_300, ColorIds.ribbon_custom_color_teal_400, ColorIds.ribbon_custom_color_teal_500, ColorIds.ribbon_custom_color_teal_600, ColorIds.ribbon_custom_color_teal_700, ColorIds.ribbon_custom_color_teal_800,
        ColorIds.ribbon_custom_color_green_100, ColorIds.ribbon_custom_color_green_200, ColorIds.ribbon_custom_color_green_300, ColorIds.ribbon_custom_color_green_400, ColorIds.ribbon_custom_color_green_500, ColorIds.ribbon_custom_color_green_600, ColorIds.ribbon_custom_color_green_700, ColorIds.ribbon_custom_color_green_800,
        ColorIds.ribbon_custom_color_light_green_100, ColorIds.ribbon_custom_color_light_green_200, ColorIds.ribbon_custom_color_light_green_300, ColorIds.ribbon_custom_color_light_green_400, ColorIds.ribbon_custom_color_light_green_500, ColorIds.ribbon_custom_color_light_green_600, ColorIds.ribbon_custom_color_light_green_700, ColorIds.ribbon_custom_color_light_green_800,
        ColorIds.ribbon_custom_color_lime_100, ColorIds.ribbon_custom_color_lime_200, ColorIds.ribbon_custom_color_lime_300, ColorIds.ribbon_custom_color_lime_400, ColorIds.ribbon_custom_color_lime_500, ColorIds.ribbon_custom_color_lime_600, ColorIds.ribbon_custom_color_lime_700, ColorIds.ribbon_custom_color_lime_800,
        ColorIds.ribbon_custom_color_yellow_100, ColorIds.ribbon_custom_color_yellow_200, ColorIds.ribbon_custom_color_yellow_300, ColorIds.ribbon_custom_color_yellow_400, ColorIds.ribbon_custom_color_yellow_500, ColorIds.ribbon_custom_color_yellow_600, ColorIds.ribbon_custom_color_yellow_700, ColorIds.ribbon_custom_color_yellow_800,
        ColorIds.ribbon_custom_color_amber_100, ColorIds.ribbon_custom_color_amber_200, ColorIds.ribbon_custom_color_amber_300, ColorIds.ribbon_custom_color_amber_400, ColorIds.ribbon_custom_color_amber_500, ColorIds.ribbon_custom_color_amber_600, ColorIds.ribbon_custom_color_amber_700, ColorIds.ribbon_custom_color_amber_800,
        ColorIds.ribbon_custom_color_orange_100, ColorIds.ribbon_custom_color_orange_200, ColorIds.ribbon_custom_color_orange_300, ColorIds.ribbon_custom_color_orange_400, ColorIds.ribbon_custom_color_orange_500, ColorIds.ribbon_custom_color_orange_600, ColorIds.ribbon_custom_color_orange_700, ColorIds.ribbon_custom_color_orange_800,
        ColorIds.ribbon_custom_color_deep_orange_100, ColorIds.ribbon_custom_color_deep_orange_200, ColorIds.ribbon_custom_color_deep_orange_300, ColorIds.ribbon_custom_color_deep_orange_400, ColorIds.ribbon_custom_color_deep_orange_500, ColorIds.ribbon_custom_color_deep_orange_600, ColorIds.ribbon_custom_color_deep_orange_700, ColorIds.ribbon_custom_color_deep_orange_800,
        ColorIds.ribbon_custom_color_brown_100, ColorIds.ribbon_custom_color_brown_200, ColorIds.ribbon_custom_color_brown_300, ColorIds.ribbon_custom_color_brown_400, ColorIds.ribbon_custom_color_brown_500, ColorIds.ribbon_custom_color_brown_600, ColorIds.ribbon_custom_color_brown_700, ColorIds.ribbon_custom_color_brown_800,
        ColorIds.ribbon_custom_color_grey_100, ColorIds.ribbon_custom_color_grey_200, ColorIds.ribbon_custom_color_grey_300, ColorIds.ribbon_custom_color_grey_400, ColorIds.ribbon_custom_color_grey_500, ColorIds.ribbon_custom_color_grey_600, ColorIds.ribbon_custom_color_grey_700, ColorIds.ribbon_custom_color_grey_800,
    )
}
