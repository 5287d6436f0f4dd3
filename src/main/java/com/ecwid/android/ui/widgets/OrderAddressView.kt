/*
 * Shows an order's address text in a card beside a map preview, building its child views from one
 * layout in the constructor. Construction inflates the layout into itself, looks up four required
 * children and fails at once if any is absent, then wires up the map and the overlay click
 * handler. After that, setting addressText pushes the string into the text view. Setting
 * mapCoordinates sends mapHolder a MapVisibilityUpdater flagged with whether coordinates exist.
 * The host should forward saved state through passMapState so the MapView receives onCreate.
 */
package com.ecwid.android.ui.widgets

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.camera.core.impl.a1_2
import androidx.cardview.widget.CardView
import app.categorydetails.ItemActionClickListener
import views.ViewUtils
import com.ecwid.android.ui.order.MapCoordinates
import com.google.android.gms.maps.MapView
import ordermap.MapVisibilityUpdater
import order.LayoutIds
import com.myeshop.android.R.id as ViewIds

/**
 * Address card for order. Displays [addressText] and a map preview if [mapCoordinates] is set.
 */
class OrderAddressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mapView: MapView? = null
    private var mapOverlay: View? = null
    var mapHolder: a1_2? = null
    private var addressTextView: TextView? = null
    private var cardView: CardView? = null

    var onMapClicked: (() -> Unit)? = null

    /**
     * The value is stored even before the text view exists; the setter reaches addressTextView
     * only after init has assigned it.
     */
    var addressText: String? = null
        set(value) {
            field = value
            addressTextView?.text = value
        }

    var mapCoordinates: MapCoordinates? = null
        set(value) {
            field = value
            // Nothing is sent until init has stored mapView; the flag is true for any non-null
            // value and false when the coordinates are cleared.
            if (mapView != null) {
                mapHolder?.g(MapVisibilityUpdater(this, value != null))
            }
        }

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_order_address, this)
        // Each lookup throws a NullPointerException naming the missing resource, so a layout that
        // lacks any of the four views fails during construction.
        val cardView = ViewUtils.findChildViewById(ViewIds.view_order_address_card_view, this) as CardView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(ViewIds.view_order_address_card_view)))
        val mapOverlay = ViewUtils.findChildViewById(ViewIds.view_order_address_map_overlay, this)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(ViewIds.view_order_address_map_overlay)))
        val mapView = ViewUtils.findChildViewById(ViewIds.view_order_address_map_view, this) as MapView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(ViewIds.view_order_address_map_view)))
        val addressTextView = ViewUtils.findChildViewById(ViewIds.view_order_address_text_view, this) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(ViewIds.view_order_address_text_view)))
        // This runs the setter while addressTextView is still null, so only the field changes; the
        // text is copied into the view once the references below are stored.
        this.addressText = ""
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.HORIZONTAL
        this.addressTextView = addressTextView
        this.cardView = cardView
        this.mapView = mapView
        this.mapOverlay = mapOverlay
        // Every map call in this class except isMapVisible goes through this wrapper around the
        // found MapView.
        mapHolder = a1_2(mapView)
        addressTextView.text = this.addressText
        // mapCoordinates is still null at this point, so this first update always carries false.
        mapHolder?.g(MapVisibilityUpdater(this, mapCoordinates != null))
        mapOverlay.setOnClickListener(ItemActionClickListener(this, 14))
    }

    /**
     * Passes the saved state [bundle] to the map view.
     */
    fun passMapState(bundle: Bundle?) {
        // MapView needs its host's onCreate forwarded before it can show a map; a null bundle
        // means there is no saved state.
        mapHolder?.g<MapView> { it.onCreate(bundle) }
    }


    @Keep
    fun isMapVisible(): Boolean {
        // Comparing with true turns a null mapView into false rather than null.
        return mapView?.let { ViewUtils.isShown(it) } == true
    }
}
