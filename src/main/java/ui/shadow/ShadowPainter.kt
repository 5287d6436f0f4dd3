/*
 * Places a handle in a popup at a given position and draws its shadow shape.
 * AdaptiveShadowContainer picks the popup's anchor corner, then shows caller content or
 * DefaultHandle, whose modifier leads through ShadowColorFilterProvider back to createShadowImage.
 * That function draws into a bitmap, canvas and draw scope kept in HandleImageCache, so calls
 * reuse and redraw one bitmap until a larger one is needed.
 */
package ui.shadow

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import imagecache.HandleImageCache
import kotlin.math.ceil
import kotlin.math.roundToInt

object ShadowPainter {

    /**
     * Reserves a HandleWidth by HandleHeight space and draws the shadow over it; composed lets the
     * factory read composition locals for each element.
     */
    @Composable
    fun DefaultHandle(
        modifier: Modifier,
        mirror: Boolean,
        layoutDirection: ResolvedTextDirection,
        reversed: Boolean
    ) {
        Spacer(
            modifier.size(HandleWidth, HandleHeight)
                .composed { ShadowModifierFactory(mirror, layoutDirection, reversed)(this) }
        )
    }

    @Composable
    fun HandlePopup(
        position: Offset,
        handleReferencePoint: HandleReferencePoint,
        content: @Composable () -> Unit
    ) {
        // Rounds to whole pixels, so (10.6, 3.4) becomes (11, 3).
        val intOffset = IntOffset(position.x.roundToInt(), position.y.roundToInt())
        // The positioner is rebuilt only when the reference point or rounded offset changes, so
        // sub-pixel moves reuse it.
        val popupPositioner = remember(handleReferencePoint, intOffset) {
            HandlePositionProvider(handleReferencePoint, intOffset)
        }
        // Clipping is off, so the popup may extend past the window bounds.
        Popup(
            popupPositionProvider = popupPositioner,
            properties = PopupProperties(excludeFromSystemGesture = true, clippingEnabled = false),
            content = content
        )
    }

    @Composable
    fun AdaptiveShadowContainer(
        position: Offset,
        isCompactMode: Boolean,
        direction: ResolvedTextDirection,
        isReversedLayout: Boolean,
        modifier: Modifier,
        content: (@Composable () -> Unit)?
    ) {
        // The popup is anchored by its top-right corner when the handle is drawn to the left.
        val isLeft = if (isCompactMode) {
            direction == ResolvedTextDirection.Ltr && !isReversedLayout ||
                direction == ResolvedTextDirection.Rtl && isReversedLayout
        } else {
            !(direction == ResolvedTextDirection.Ltr && !isReversedLayout ||
                direction == ResolvedTextDirection.Rtl && isReversedLayout)
        }
        // isLeft uses the same rule as the flip in ShadowDrawAction, with isCompactMode as mirror,
        // so the anchor corner follows the image flip.
        HandlePopup(
            position = position,
            handleReferencePoint = if (isLeft) HandleReferencePoint.TopRight else HandleReferencePoint.TopLeft
        ) {
            // Without content, the default handle is drawn with isCompactMode as its mirror flag.
            if (content == null) {
                DefaultHandle(modifier, isCompactMode, direction, isReversedLayout)
            } else {
                content()
            }
        }
    }

    fun createShadowImage(cacheScope: CacheDrawScope, radius: Float): ImageBitmap {
        // Rounds the radius up to whole pixels and doubles it, so a radius of 20.3 gives an edge
        // of 42.
        val edge = ceil(radius).toInt() * 2
        var imageBitmap = HandleImageCache.imageBitmap
        var canvas = HandleImageCache.canvas
        var drawScope = HandleImageCache.canvasDrawScope
        // The cached bitmap is reused unless it is missing or too small.
        if (imageBitmap == null || canvas == null || edge > imageBitmap.width || edge > imageBitmap.height) {
            // Alpha8 stores only coverage, so the color comes from the SrcIn filter at draw time.
            imageBitmap = ImageBitmap(width = edge, height = edge, config = ImageBitmapConfig.Alpha8)
            HandleImageCache.imageBitmap = imageBitmap
            canvas = Canvas(imageBitmap)
            HandleImageCache.canvas = canvas
        }
        if (drawScope == null) {
            drawScope = CanvasDrawScope()
            HandleImageCache.canvasDrawScope = drawScope
        }
        // The drawing area is the whole cached bitmap, which may be larger than edge, so the shape
        // always sits in its top-left corner.
        drawScope.draw(
            cacheScope,
            cacheScope.layoutDirection,
            canvas,
            Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat())
        ) {
            // Clears everything left in the shared bitmap by earlier draws before the new shape is
            // painted.
            drawRect(color = Color.Black, size = size, blendMode = BlendMode.Clear)
            // The square fills the circle's top-left quarter, so the shape is a circle with a
            // sharp corner at the origin.
            drawRect(color = Color(0xFF000000), topLeft = Offset.Zero, size = Size(radius, radius))
            drawCircle(color = Color(0xFF000000), radius = radius, center = Offset(radius, radius))
        }
        return imageBitmap
    }
}
