/*
 * Holds the data of every registered node and, when asked, brings each attached node's rectangle
 * into view through its parent, or through the platform view when it has none.
 */
package app.ui.bringintoview

import android.view.View
import androidx.compose.ui.unit.toSize
import collection.MutableVector
import geometry.Rect
import sizes.SizeFunctions

internal class BringIntoViewResponderImpl : BringIntoViewResponder {
    val pendingRequests = MutableVector<BringIntoViewData>(arrayOfNulls(16))

    override suspend fun bringIntoView(rect: Rect?) {
        val requests = pendingRequests
        val size = requests.size
        if (size > 0) {
            val content = requests.content
            var index = 0
            do {
                val req = content[index] as BringIntoViewData
                val coords = req.layoutCoordinates
                if (coords != null && coords.isAttached) {
                    // A null rect means the node's whole bounds, built from its size.
                    val thisRect = rect ?: SizeFunctions.rectOf(coords.size.toSize())
                    val parentRect = req.parent.calculateRectForParent(thisRect, coords)
                    // With no parent the rect is already in root coordinates and goes to Android's
                    // requestRectangleOnScreen without animation; otherwise the parent does the
                    // scrolling.
                    if (req.parent == BringIntoViewParent.noOpParent) {
                        (req.bringRectangleOnScreenRequester.view as View?)?.requestRectangleOnScreen(android.graphics.Rect(parentRect.left.toInt(), parentRect.top.toInt(), parentRect.right.toInt(), parentRect.bottom.toInt()), false)
                    } else {
                        req.parent.bringChildIntoView(parentRect)
                    }
                }
            } while (++index < size)
        }
    }
}
