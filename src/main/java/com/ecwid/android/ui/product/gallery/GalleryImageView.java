package com.ecwid.android.ui.product.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.listeners.PrimaryCallbackAdapter;

import com.bumptech.glide.Glide;
import com.myeshop.android.R;
import com.squareup.picasso.Callback;

import app.fileviewer.FileViewPresenter;

import app.ui2.ImageRequests;
import app.ui2.PicassoLoadCallback;

import app.camera.ActionCallbackAdapter;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

/**
 * Shows one zoomable image with a loading spinner, and listens for taps on its own PhotoView.
 */
public class GalleryImageView extends FrameLayout implements PhotoViewAttacher.OnPhotoTapListener {
    public PhotoView photoView;
    public ProgressBar loadingProgress;

    public PrimaryCallbackAdapter imageRequestManager;
    public ImageLoadingStartedListener loadingStartedListener;

    public GalleryImageView(Context context) {
        super(context);
        initView(context);
    }

    public GalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Built fresh on each call, using the current theme.
     */
    private VectorDrawableCompat getPlaceholder() {
        return VectorDrawableCompat.create(getResources(), R.drawable.vec_ecw_gallery_image_error, getContext().getTheme());
    }

    public final void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.v_product_gallery_image, this);
        photoView = rootView.findViewById(R.id.gallery_image);
        loadingProgress = rootView.findViewById(R.id.progressBar);
        photoView.setOnPhotoTapListener(this);
    }

    // A tap on the photo does nothing.
    @Override
    public void onPhotoTap(View view, float x, float y) {
    }

    /**
     * The start notice fires right after the request is handed off and is skipped when no listener
     * is set. A non-null listener must be an ActionCallbackAdapter whose target is a
     * FileViewPresenter, or the casts throw ClassCastException.
     */
    public final void loadImage(String imageUrl, Callback imageRequestManager) {
        ImageRequests.loadImageIfChanged(Glide.with(getContext()).load(imageUrl)
                        .apply(ImageRequests.defaultRequestOptions())
                        .placeholder(getPlaceholder())
                        .dontAnimate()
                        .listener(new PicassoLoadCallback(imageRequestManager)),
                photoView, imageUrl);
        // The listener is expected to be a relay; the start is forwarded to its observer.
        if (loadingStartedListener != null) ((FileViewPresenter) ((ActionCallbackAdapter) loadingStartedListener).target).onFileLoadingStarted();
    }

    /**
     * Has no methods. loadImage only works with ActionCallbackAdapter instances.
     */
    public interface ImageLoadingStartedListener {
    }

    public void setImageLoadingStartedListener(ImageLoadingStartedListener loadingStartedListener) {
        this.loadingStartedListener = loadingStartedListener;
    }
}
