/*
 * Reads the text selection handle color from LocalTextSelectionColors, which needs composition,
 * and attaches a cached draw step that paints the handle shadow in that color with the given
 * orientation flags.
 */
package ui.shadow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.text.style.ResolvedTextDirection

class ShadowModifierFactory(private val mirror: Boolean, private val layoutDirection: ResolvedTextDirection, private val reversed: Boolean) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val handleColor = LocalTextSelectionColors.current.handleColor
        return modifier.drawWithCache(ShadowColorFilterProvider(handleColor, mirror, layoutDirection, reversed))
    }
}
