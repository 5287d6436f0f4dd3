/*
 * Builds the cached drawing for a handle. It gets a shadow image whose radius is half the smaller
 * side, picks a SrcIn color filter in the shadow color, and returns a step that draws the content
 * and then that image. For a 40 by 60 area the radius is 20.
 */
package ui.shadow

import android.os.Build
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.ResolvedTextDirection

class ShadowColorFilterProvider(private val shadowColor: Color, private val mirror: Boolean, private val layoutDirection: ResolvedTextDirection, private val reversed: Boolean) : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawCache: CacheDrawScope): DrawResult {
        val shadowImage = ShadowPainter.createShadowImage(drawCache, drawCache.size.minDimension / 2f)
        // API 29 and up use BlendModeColorFilter; older levels use ColorFilter.tint with the same
        // SrcIn mode, so the color shows only where the image has alpha.
        val colorFilter = if (Build.VERSION.SDK_INT >= 29) {
            BlendModeColorFilter(shadowColor, BlendMode.SrcIn)
        } else {
            ColorFilter.tint(shadowColor, BlendMode.SrcIn)
        }
        return drawCache.onDrawWithContent(ShadowDrawAction(mirror, layoutDirection, reversed, shadowImage, colorFilter))
    }
}
