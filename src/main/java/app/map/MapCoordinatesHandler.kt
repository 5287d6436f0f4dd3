/*
 * Takes the shipping and billing coordinate pair, stores the first value on the presenter, and
 * shows it on the view when one is attached.
 */
package app.map

import com.ecwid.android.ui.order.MapCoordinates

class MapCoordinatesHandler(val presenter: OrderDetailsPresenter) :
    Function1<Pair<MapCoordinates?, MapCoordinates?>, Unit> {
    override operator fun invoke(pair: Pair<MapCoordinates?, MapCoordinates?>) {
        val coordinates = pair.component1()
        val secondCoordinates = pair.component2()
        presenter.mapCoordinates = coordinates
        val view = presenter.view
        // With no view attached, the value stays only on the presenter.
        if (view != null) {
            view.setMapCoordinates(coordinates)
        }
    }
}
