package ordermap

import android.view.View
import com.ecwid.android.ui.widgets.OrderAddressView
import com.google.android.gms.maps.MapView
import com.myeshop.android.R
import views.ViewUtils

/**
 * Shows the address card's map preview only while the address has coordinates; without them the
 * card is hidden and the address text takes the row. Written from its caller (OrderAddressView).
 */
class MapVisibilityUpdater(private val view: OrderAddressView, private val visible: Boolean) : (MapView) -> Unit {
    override fun invoke(map: MapView) {
        ViewUtils.setVisible(view.findViewById<View>(R.id.view_order_address_card_view), visible)
    }
}
