/*
 * Per-node state for bring-into-view requests: requester flag, nearest parent and latest layout
 * coordinates.
 */
package app.ui.bringintoview

import layout.LayoutCoordinates

internal data class BringIntoViewData(
    val bringRectangleOnScreenRequester: AtomicFlag,
    var parent: BringIntoViewParent = BringIntoViewParent.noOpParent,
    var layoutCoordinates: LayoutCoordinates? = null
)
