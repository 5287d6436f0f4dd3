package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * kind is always 0, so getRoot always returns primaryView cast to SwipeLayout, the type the
 * constructor requires.
 */
public final class SwipeItemBinding implements ViewBinding {
    public final int kind;
    public final View primaryView;
    public final LinearLayout leftLayout;
    /**
     * Typed Object although the constructor only accepts a TextPairBinding, so callers must cast
     * to use it.
     */
    public final Object textPair;
    public final TextView titleView;
    public final View secondaryView;

    public SwipeItemBinding(
            SwipeLayout primaryView,
            LinearLayout leftLayout,
            TextPairBinding textPair,
            TextView titleView,
            SwipeLayout secondaryView
    ) {
        this.kind = 0;
        this.primaryView = primaryView;
        this.leftLayout = leftLayout;
        this.textPair = textPair;
        this.titleView = titleView;
        this.secondaryView = secondaryView;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return (SwipeLayout) primaryView;
            default:
                return primaryView;
        }
    }
}
