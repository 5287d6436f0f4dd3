package ordermap

import com.ecwid.android.ui.widgets.OrderAddressView
import com.google.android.gms.maps.MapView
import views.ViewUtils

/**
 * Shows the address card's map preview only while the address has coordinates. Written from its
 * caller (OrderAddressView).
 */
class MapVisibilityUpdater(private val view: OrderAddressView, private val visible: Boolean) : (MapView) -> Unit {
    override fun invoke(map: MapView) {
        ViewUtils.setVisible(map, visible)
    }
}
