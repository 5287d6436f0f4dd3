package ui.statusbar

import colors.CoroutineDelays

import colorspace.ColorSpaceSet

import graphics.ColorValue

/**
 * Black scrim color with alpha 0.30f
 */
val scrimColor = CoroutineDelays.color(
    0f,
    0f,
    0f,
    0.3f,
    ColorSpaceSet.defaultSpace
)

/**
 * Composites [scrimColor] over the given color.
 */
object ScrimBlender : (ColorValue) -> ColorValue {
    // Implements the function type, so it can be passed as the backgroundColor argument of
    // applyStatusBarColor.
    override fun invoke(color: ColorValue) = ColorValue(
        CoroutineDelays.compositeOver(
            scrimColor,
            color.value
        )
    )
}
