/*
 * Position callback storing the node's latest coordinates, possibly null, in shared data.
 */
package app.ui.bringintoview

import layout.LayoutCoordinates

internal class UpdateCoordinatesLambda(private val data: BringIntoViewData) : (LayoutCoordinates?) -> Unit {
    override fun invoke(coords: LayoutCoordinates?) {
        data.layoutCoordinates = coords
    }
}
