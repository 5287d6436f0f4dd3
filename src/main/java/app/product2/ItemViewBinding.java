/*
 * A view binding holding a ConstraintLayout root and the title TextView, ImageView and subtitle
 * TextView inside it. getRoot returns that root.
 */
package app.product2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemViewBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView titleView;
    public final ImageView imageView;
    public final TextView subtitleView;

    /**
     * Arguments come in the order image, title, subtitle, root, which differs from the field
     * order. Callers must pass them in exactly this order, since mixing up the two TextViews would
     * still compile.
     */
    public ItemViewBinding(
            ImageView imageView,
            TextView titleView,
            TextView subtitleView,
            ConstraintLayout rootView
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
