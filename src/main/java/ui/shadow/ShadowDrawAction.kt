/*
 * Draws the node's content first, then the tinted shadow image on top of it, so the image is never
 * covered by the content. Before drawing, it decides from the mirror flag, layout direction and
 * reversed flag whether the image is flipped.
 */
package ui.shadow

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.text.style.ResolvedTextDirection

class ShadowDrawAction(
    private val mirror: Boolean,
    private val layoutDirection: ResolvedTextDirection,
    private val reversed: Boolean,
    private val shadowImage: ImageBitmap,
    private val colorFilter: ColorFilter
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // With mirror true, the flip happens for Ltr not reversed or Rtl reversed; mirror false
        // inverts this, so Ltr, not reversed, mirror false draws unflipped.
        val condition = if (mirror) {
            layoutDirection == ResolvedTextDirection.Ltr && !reversed || layoutDirection == ResolvedTextDirection.Rtl && reversed
        } else {
            !(layoutDirection == ResolvedTextDirection.Ltr && !reversed || layoutDirection == ResolvedTextDirection.Rtl && reversed)
        }

        // The image is flipped horizontally around the center when the condition holds.
        if (condition) {
            scope.scale(scaleX = -1f, scaleY = 1f) {
                drawImage(image = shadowImage, colorFilter = colorFilter)
            }
        } else {
            scope.drawImage(image = shadowImage, colorFilter = colorFilter)
        }
    }
}
