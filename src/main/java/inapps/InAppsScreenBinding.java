/*
 * Holds the views of an in-app screen under a NestedScrollView root: an action button, seven text
 * views and a RecyclerView of plans. getRoot returns the scroll view. The constructor only stores
 * what it is given.
 */
package inapps;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class InAppsScreenBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final MaterialButton actionButton;
    public final TextView featureText;
    public final TextView footerText;
    public final TextView noteText;
    public final RecyclerView plansList;
    public final TextView periodText;
    public final TextView priceText;
    public final TextView titleText;
    public final TextView subtitleText;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Seven TextView parameters sit close together, so swapping two still compiles. Arguments must
     * follow this order: feature, footer, note, then the plans list, then period, price, title and
     * subtitle.
     */
    public InAppsScreenBinding(NestedScrollView rootView, MaterialButton actionButton, TextView featureText, TextView footerText, TextView noteText, RecyclerView plansList, TextView periodText, TextView priceText, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.featureText = featureText;
        this.footerText = footerText;
        this.noteText = noteText;
        this.plansList = plansList;
        this.periodText = periodText;
        this.priceText = priceText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
