package app.holders;

import android.view.View;
import android.widget.LinearLayout;

import com.ecwid.android.general.base.views.CardWidget;
import com.google.android.gms.maps.MapView;

import androidx.viewbinding.ViewBinding;

/**
 * Card binding whose header is a nested DetailHolder; getRoot returns the outer LinearLayout, not
 * the header's container.
 */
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
}
