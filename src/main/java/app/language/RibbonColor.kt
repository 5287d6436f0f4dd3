package app.language

import app.account2.ResourceStrings
import app.async.ResourceProvider
import app.di11.ColorIds

/**
 * A product ribbon's color: one of the five standard colors (held as color resources) or a custom
 * ARGB value. Written from its callers.
 */
sealed class RibbonColor {

    /** The ARGB value of this color, read through the given resources. */
    abstract fun resolveColor(resources: ResourceProvider): Int

    /** The ARGB value of this color, read through the app's resources. */
    val defaultColor: Int
        get() = RibbonColorHelper.defaultColor(this)

    abstract class StandardRibbonColor(private val colorId: Int) : RibbonColor() {
        override fun resolveColor(resources: ResourceProvider): Int = resources.getColor(colorId)
    }

    object Orange : StandardRibbonColor(ColorIds.ribbon_color_orange)
    object Red : StandardRibbonColor(ColorIds.ribbon_color_red)
    object Blue : StandardRibbonColor(ColorIds.ribbon_color_blue)
    object Teal : StandardRibbonColor(ColorIds.ribbon_color_teal)
    object Purple : StandardRibbonColor(ColorIds.ribbon_color_purple)

    data class CustomRibbonColor(val color: Int) : RibbonColor() {
        override fun resolveColor(resources: ResourceProvider): Int = color
    }

    object RibbonColorHelper {
        @JvmStatic
        fun defaultColor(ribbonColor: RibbonColor): Int = ribbonColor.resolveColor(ResourceStrings)
    }

    companion object RibbonColorCompanion {
        val standardColors: List<RibbonColor>
            get() = listOf(Orange, Red, Blue, Teal, Purple)

        /** The color a ribbon gets before one is chosen: the first standard color. */
        val defaultColor: RibbonColor
            get() = Orange

        /** The standard color with this ARGB value, or null when none has it. */
        @JvmStatic
        fun fromColor(color: Int): RibbonColor? = standardColors.firstOrNull { it.defaultColor == color }

        /** The standard color with this ARGB value, else a custom color holding it. */
        @JvmStatic
        fun fromColorValue(colorValue: Int): RibbonColor = fromColor(colorValue) ?: CustomRibbonColor(colorValue)
    }
}
