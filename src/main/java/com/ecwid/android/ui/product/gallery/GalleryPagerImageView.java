/*
 * Builds a full-page gallery view with a zoomable GestureImageView and a progress bar. The image
 * comes from either a local file or a URL. Both paths build a Glide request with the default
 * options, an error placeholder and no animation. They hand it to ImageRequests.loadImageIfChanged
 * together with the target view and a string key.
 */
package com.ecwid.android.ui.product.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.myeshop.android.R;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import callbacks.ProgressBarCallback;

import java.io.File;

import app.ui2.ImageLoadCallback;
import app.ui2.ImageRequests;

public class GalleryPagerImageView extends FrameLayout {
    public GestureImageView gestureImageView;
    public ProgressBar progressBar;

    public GalleryPagerImageView(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_product_gallery_pager_image, this);
        gestureImageView = rootView.findViewById(R.id.gesture_image_view);
        progressBar = rootView.findViewById(R.id.pager_item_progress_bar);
    }

    private VectorDrawableCompat getPlaceholder() {
        return VectorDrawableCompat.create(getResources(), R.drawable.vec_ecw_gallery_image_error, getContext().getTheme());
    }

    public final void loadFile(File file) {
        // The progress bar is tied to the load only through this listener.
        ImageLoadCallback imageLoadCallback = new ImageLoadCallback(new ProgressBarCallback(progressBar));

        // The key is the file's absolute path, or null when file is null.
        ImageRequests.loadImageIfChanged(Glide.with(getContext()).load(file)
                        .apply(ImageRequests.defaultRequestOptions())
                        .placeholder(getPlaceholder())
                        .dontAnimate()
                        .listener(imageLoadCallback)
                        .apply(ImageRequests.defaultRequestOptions()),
                gestureImageView, file == null ? null : file.getAbsolutePath());
    }

    /**
     * There is no listener here, so nothing in this method changes the progress bar.
     */
    public final void loadUrl(String url) {
        ImageRequests.loadImageIfChanged(Glide.with(getContext()).load(url)
                        .apply(ImageRequests.defaultRequestOptions())
                        .placeholder(getPlaceholder())
                        .dontAnimate(),
                gestureImageView, url);
    }
}
