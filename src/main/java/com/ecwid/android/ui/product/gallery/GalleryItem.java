/*
 * A gallery cell that shows either an image icon or an "add image" card. It has a spinner for
 * image loading and a horizontal bar for upload progress. setIcon shows a remote image as
 * finished, and setLoadingIcon shows a local file as still uploading. Upload progress arrives as
 * ImageUploadProgress events on the default EventBus, and only events whose upload id equals
 * loadingId are applied. EventBus registration happens on attach only when registered is true.
 * Detach always unregisters and disposes the image loader's pending work.
 */
package com.ecwid.android.ui.product.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import io.reactivex.disposables.Disposable;

import app.dialog2.ImageLoader;

import app.di11.DrawableIds;
import app.di11.LayoutIds;
import app.di11.ViewIds;

import app.rx3.ImageUploadProgress;

import app.ui2.ImageLoadCallback;
import app.ui2.ImageRequests;

import events.ProgressEventFlag;

import callbacks.ProgressBarCallback;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class GalleryItem extends RelativeLayout {
    public FrameLayout itemContainer;
    public ImageView iconView;
    public CardView addImageCard;
    public ProgressBar horizontalProgress;
    public ProgressBar progressBar;
    public FrameLayout selectImageFrame;
    public LinearLayout loadingErrorLayout;
    public ImageButton clearButton;
    public ImageButton retryButton;
    public boolean registered;

    /**
     * This is the same default bus used in onAttachedToWindow and onDetachedFromWindow.
     * IconLoadCallback posts through it.
     */
    public final EventBus eventBus = EventBus.getDefault();
    public long loadingId;
    /**
     * Both constructor arguments use the same transparency error drawable.
     */
    public final ImageLoader imageLoader = new ImageLoader(
            DrawableIds.vec_ecw_gallery_image_error_transparency,
            DrawableIds.vec_ecw_gallery_image_error_transparency
    );
    /**
     * setUI reads this flag for the icon alpha and the horizontal bar. Call setIsLoaded before
     * setUI, as setIcon and setLoadingIcon do.
     */
    public boolean isLoaded = true;

    public GalleryItem(Context context) {
        super(context);
        initView(context);
    }

    public GalleryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(LayoutIds.v_product_gallery_item, this);
        iconView = rootView.findViewById(android.R.id.icon);
        addImageCard = rootView.findViewById(ViewIds.add_image);
        horizontalProgress = rootView.findViewById(ViewIds.horizontalProgressBar);
        progressBar = rootView.findViewById(ViewIds.progressBar);
        itemContainer = rootView.findViewById(ViewIds.item_container);
        loadingErrorLayout = rootView.findViewById(ViewIds.loading_error);
        clearButton = rootView.findViewById(ViewIds.gallery_clear);
        retryButton = rootView.findViewById(ViewIds.gallery_retry);
        selectImageFrame = rootView.findViewById(ViewIds.view_select_image_frame_layout_image_select);
    }

    /**
     * Marks the item as loaded, so the icon has full alpha and no upload bar. The spinner stays
     * visible until IconLoadCallback finishes.
     */
    public void setIcon(String url) {
        setIsLoaded(true);
        setUI(true);
        imageLoader.setPicasso(new IconLoadCallback(progressBar));
        imageLoader.displayImage(getContext(), iconView, url);
    }

    /**
     * Shows a local file as still uploading: half alpha and the horizontal bar visible. Glide
     * loads it center-cropped with a placeholder, and the spinner callback is wrapped in an
     * ImageLoadCallback.
     */
    public void setLoadingIcon(File file) {
        setIsLoaded(false);
        setUI(true);
        ImageLoadCallback imageLoadCallback = new ImageLoadCallback(new IconLoadCallback(progressBar));
        Glide.with(getContext()).load(file)
                .apply(ImageRequests.defaultRequestOptions())
                .placeholder(VectorDrawableCompat.create(getResources(), DrawableIds.vec_ecw_gallery_image_error_transparency, getContext().getTheme()))
                .dontAnimate()
                .centerCrop()
                .listener(imageLoadCallback)
                .into(iconView);
    }

    /**
     * This runs on the main thread because it changes views. loadingId defaults to 0, so it must
     * be set to match an upload's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(ImageUploadProgress event) {
        if (loadingId == event.getUploadId()) {
            iconView.setAlpha(0.5f);
            loadingErrorLayout.setVisibility(GONE);
            setHorizontalProgressVisibility(true);
            // The reported progress is capped at 95% of the bar. For example, a progress of 1.0
            // with a max of 100 gives 95.
            setProgress(event.getProgress() * 0.95f);
        }
    }

    public void setHorizontalProgressVisibility(boolean visible) {
        horizontalProgress.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setProgress(float progress) {
        // Expects a fraction of the bar. For example, 0.475 with a max of 100 gives (int) 47.5,
        // which is 47.
        horizontalProgress.setProgress((int) (progress * horizontalProgress.getMax()));
    }

    /**
     * Always switches to the icon. A value of true shows the spinner and false hides it. The
     * horizontal bar is visible only when the item is not loaded.
     */
    public void setUI(boolean hide) {
        switchContent(true);

        iconView.setAlpha(isLoaded ? 1 : 0.5f);
        progressBar.setVisibility(hide ? VISIBLE : GONE);
        setHorizontalProgressVisibility(!isLoaded);
    }

    public void setIsLoaded(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    public final void switchContent(boolean showIcon) {
        iconView.setVisibility(showIcon ? VISIBLE : GONE);
        addImageCard.setVisibility(showIcon ? GONE : VISIBLE);
        // Showing the add card also hides the upload bar.
        if (!showIcon) {
            setHorizontalProgressVisibility(false);
        }
    }

    public void setOnClearClickListener(OnClickListener onClearClickListener) {
        clearButton.setOnClickListener(onClearClickListener);
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        retryButton.setOnClickListener(onRetryClickListener);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration depends on the registered flag. Detach unregisters without checking it.
        if (registered) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        // Cancels any image work still pending in imageLoader, so it cannot finish after the view
        // is gone.
        Disposable disposable = imageLoader.getDisposable();
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Gives the icon and the error layout the same width and height, which makes them square. The
     * existing layout params are changed in place.
     */
    public void setViewParams(int width) {
        ViewGroup.LayoutParams iconParams = iconView.getLayoutParams();
        iconParams.width = width;
        iconParams.height = width;

        ViewGroup.LayoutParams errorParams = loadingErrorLayout.getLayoutParams();
        errorParams.width = width;
        errorParams.height = width;
    }

    public final class IconLoadCallback extends ProgressBarCallback implements com.squareup.picasso.Callback {
        public final boolean notifyOnSuccess;

        public IconLoadCallback(ProgressBar progressBar) {
            super(progressBar);
            // notifyOnSuccess is fixed to false here, so onSuccess never posts a
            // ProgressEventFlag.
            this.notifyOnSuccess = false;
        }

        @Override
        public final void onSuccess() {
            super.onSuccess();
            if (notifyOnSuccess) eventBus.post(new ProgressEventFlag(true));
        }

        @Override
        public final void onError(Exception e) {
            // Discards the exception and falls back to the no-argument onError of
            // ProgressBarCallback.
            onError();
        }
    }
}
