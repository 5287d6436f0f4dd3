/*
 * Holds the views of the order-direction layout: the root LinearLayout, a DetailHolder for its
 * bottom sheet, a card widget and a map. inflate builds all of them from one inflation, and
 * getRoot returns root.
 */
package app.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ecwid.android.general.base.views.CardWidget;
import com.google.android.gms.maps.MapView;

import androidx.viewbinding.ViewBinding;

import com.myeshop.android.R;

public final class CardHolder implements ViewBinding {

    public final LinearLayout root;
    public final DetailHolder header;
    public final CardWidget card;
    public final MapView map;

    public CardHolder(LinearLayout root, DetailHolder header, CardWidget cardWidget, MapView mapView) {
        super();
        this.root = root;
        this.header = header;
        this.card = cardWidget;
        this.map = mapView;
    }

    /**
     * Returns the outermost {@link View} of this view hierarchy.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }

    /** Inflates the order directions screen: the map under its address bottom sheet, in a card. */
    public static CardHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and is added by hand when attachToParent is
        // set. This way the returned root is the inflated view itself; inflating with attach set
        // to true would return parent.
        View root = inflater.inflate(R.layout.fragment_order_direction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        LinearLayout sheet = root.findViewById(R.id.bottom_sheet_direction);
        LinearLayout footer = root.findViewById(R.id.direction_button);
        TextView title = root.findViewById(R.id.order_direction_address);
        // The sheet serves as both the header's container and its divider.
        DetailHolder header = new DetailHolder(sheet, sheet, footer, title);
        CardWidget card = root.findViewById(R.id.order_direction_card);
        MapView map = root.findViewById(R.id.order_direction_map);
        // The layout's root must be a LinearLayout or this cast throws ClassCastException; an id
        // that is not found leaves its field null.
        return new CardHolder((LinearLayout) root, header, card, map);
    }
}
