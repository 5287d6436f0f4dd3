/*
 * Holds direct references to the views of one card layout, so callers reach them without looking
 * views up by id. The layout has a title, two image buttons each paired with a FrameLayout loading
 * holder, and a ViewPager2, all under a CardWidget root. The constructor only stores what it is
 * given, and getRoot hands back the root to code that attaches the hierarchy.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager2.widget.ViewPager2;

import com.ecwid.android.general.base.views.CardWidget;

import androidx.viewbinding.ViewBinding;

public final class CardPagerBinding implements ViewBinding {
    public final CardWidget rootView;
    public final CardWidget card;
    public final TextView titleView;
    public final AppCompatImageButton secondaryAddButton;
    public final FrameLayout secondaryFilterLoading;
    public final AppCompatImageButton extraButton;
    public final FrameLayout extraLoading;
    public final ViewPager2 viewPager;

    public CardPagerBinding(CardWidget rootView, CardWidget card, TextView titleView,
            AppCompatImageButton secondaryAddButton, FrameLayout secondaryFilterLoading,
            AppCompatImageButton extraButton, FrameLayout extraLoading, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.card = card;
        this.titleView = titleView;
        this.secondaryAddButton = secondaryAddButton;
        this.secondaryFilterLoading = secondaryFilterLoading;
        this.extraButton = extraButton;
        this.extraLoading = extraLoading;
        this.viewPager = viewPager;
    }

    /**
     * Returns rootView and not card, even though both fields are CardWidget values passed as
     * separate constructor arguments.
     */
    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
