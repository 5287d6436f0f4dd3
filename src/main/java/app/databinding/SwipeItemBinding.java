/*
 * Inflates a saved-filter row whose root is a SwipeLayout and wraps it with its container, title
 * and delete views. The title and delete text views are also packed into a TextPairBinding stored
 * as Object, so reading it back needs a cast to TextPairBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import androidx.viewbinding.ViewBinding;

import com.myeshop.android.R;

public final class SwipeItemBinding implements ViewBinding {
    public final int kind;
    public final View primaryView;
    public final LinearLayout leftLayout;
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
        // kind is always 0 here, so getRoot returns primaryView cast to SwipeLayout.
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

    /** Inflates the saved-filter row: a swipe layout over its delete action. */
    public static SwipeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_saved_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        SwipeLayout swipeLayout = (SwipeLayout) root;
        // findViewById returns null for an id it cannot find, and nothing here checks the results.
        // An absent child therefore yields a null field instead of an exception.
        TextView deleteView = root.findViewById(R.id.item_saved_filter_delete);
        TextView titleView = root.findViewById(R.id.item_saved_filter_title);
        LinearLayout container = root.findViewById(R.id.item_saved_filter_container);
        // swipeLayout fills both primaryView and secondaryView. titleView reaches the binding
        // twice: directly, and as the pair's titleView, with the delete view as the pair's
        // subtitleView.
        return new SwipeItemBinding(swipeLayout, container, new TextPairBinding(titleView, deleteView), titleView, swipeLayout);
    }
}
