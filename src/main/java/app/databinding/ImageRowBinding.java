/*
 * Pairs a LinearLayout row root with one ImageView. With no bind or inflate, it only holds the
 * views a caller supplies, and getRoot returns the row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView imageView;

    public ImageRowBinding(
            LinearLayout rootLayout,
            ImageView imageView
    ) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
