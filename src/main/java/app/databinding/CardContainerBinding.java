/*
 * Holds a card's root FrameLayout and a content LinearLayout. The constructor takes five views but
 * keeps only the first and the last.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardContainerBinding implements ViewBinding {
    public final int kind;
    public final FrameLayout frameView;
    public final LinearLayout contentLayout;

    public CardContainerBinding(
            FrameLayout frameView,
            FrameLayout secondFrame,
            TextView titleView,
            FrameLayout thirdFrame,
            LinearLayout contentLayout
    ) {
        // kind is fixed at 0 here, so getRoot always takes case 0 and returns frameView as a plain
        // FrameLayout.
        this.kind = 0;
        this.frameView = frameView;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return frameView;
            default:
                return (CardView) frameView;
        }
    }
}
