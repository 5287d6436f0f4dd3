/*
 * Defines a container that can scroll a child rectangle into view, plus a fallback used when no
 * such container is found above a node.
 */
package app.ui.bringintoview

import geometry.Rect
import layout.LayoutCoordinates
import layoututils.LayoutFunctions
import modifier.ProvidableModifierLocal
import rects.RectFunctions
import sizes.SizeFunctions

public interface BringIntoViewParent {
    public fun calculateRectForParent(localRect: Rect, containerCoordinates: LayoutCoordinates): Rect
    public suspend fun bringChildIntoView(localRect: Rect)

    companion object {
        val parentCache: ProvidableModifierLocal<BringIntoViewParent> = ProvidableModifierLocal {
            noOpParent
        }

        // Converts the rectangle's top-left corner to root coordinates and keeps its size; local
        // (10, 20, 110, 70) becomes a 100 by 50 rect placed at the root position of (10, 20).
        val noOpParent: BringIntoViewParent = object : BringIntoViewParent {
            override fun calculateRectForParent(localRect: Rect, containerCoordinates: LayoutCoordinates): Rect =
                RectFunctions.rectOf(
                    containerCoordinates.localToRoot(LayoutFunctions.offsetOf(localRect.left, localRect.top)),
                    SizeFunctions.sizeOf(localRect.right - localRect.left, localRect.bottom - localRect.top)
                )

            override suspend fun bringChildIntoView(localRect: Rect) = Unit
        }
    }
}
