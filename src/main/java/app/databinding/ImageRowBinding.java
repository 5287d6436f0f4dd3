package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import f5.a_2;

/**
 * Pairs a LinearLayout root with an ImageView; getRoot always returns rootLayout.
 */
public final class ImageRowBinding implements a_2 {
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
