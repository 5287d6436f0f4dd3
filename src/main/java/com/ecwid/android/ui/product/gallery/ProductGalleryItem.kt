/*
 * Defines a framed tile for one gallery image. Init inflates the item layout and binds its child
 * views, failing at once if one is missing. An image arrives through loadImage (a URL at a square
 * size), setIcon (a URL) or loadImageFile (a local file). Each of these shows the shimmer and
 * starts a Glide request whose ShimmerCallback hides the shimmer when the request ends. The loaded
 * flag decides whether the image is dimmed and the horizontal progress bar is shown. Upload
 * progress events whose id matches progressId drive that bar.
 */
package com.ecwid.android.ui.product.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.myeshop.android.R
import com.squareup.picasso.Callback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui2.ImageRequests
import app.ui2.PicassoLoadCallback
import org.greenrobot.eventbus.ThreadMode
import app.rx3.ImageUploadProgress
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import views.ViewUtils
import java.io.File

class ProductGalleryItem(context: Context) : FrameLayout(context, null, 0, 0) {

    lateinit var container: FrameLayout
    lateinit var imageView: ImageView
    lateinit var progressBar: ProgressBar
    lateinit var shimmerLayout: ShimmerFrameLayout
    lateinit var errorLayout: LinearLayout
    lateinit var retryButton: ImageButton
    lateinit var clearButton: ImageButton
    lateinit var checkBox: CheckBox
    /**
     * When true, setUI shows the image at full opacity and hides the progress bar. When false, it
     * dims the image to 0.5 and shows the bar. In the shown code, only setIsLoaded and
     * loadImageFile set it to false.
     */
    var loaded = true
    /**
     * onProgress ignores every event whose uploadId differs from this value. With the default 0,
     * only events carrying id 0 get through.
     */
    var progressId: Long = 0
    /**
     * onAttachedToWindow subscribes to the default EventBus only if this is already true when the
     * view is attached.
     */
    var registered = false

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_product_gallery_item, this, false)

        // The layout is inflated without attaching and then added as the single child. The
        // container assigned below is therefore that inflated root, not this frame.
        addView(view)

        // Fails when a required child view is absent from the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        // Each lookup casts to a nullable type, so a missing id reaches missingView and reports
        // its resource name instead of failing later on an unset lateinit.
        checkBox = ViewUtils.findChildViewById(R.id.view_product_gallery_item_check_box_select, view) as CheckBox?
            ?: missingView(R.id.view_product_gallery_item_check_box_select)
        // The cast requires the layout's root to be a FrameLayout. setContainerElevation acts on
        // this root.
        container = view as FrameLayout
        clearButton = ViewUtils.findChildViewById(R.id.view_product_gallery_item_image_button_clear, view) as ImageButton?
            ?: missingView(R.id.view_product_gallery_item_image_button_clear)
        retryButton = ViewUtils.findChildViewById(R.id.view_product_gallery_item_image_button_retry, view) as ImageButton?
            ?: missingView(R.id.view_product_gallery_item_image_button_retry)
        imageView = ViewUtils.findChildViewById(R.id.view_product_gallery_item_image_view_image, view) as ImageView?
            ?: missingView(R.id.view_product_gallery_item_image_view_image)
        errorLayout = ViewUtils.findChildViewById(R.id.view_product_gallery_item_linear_layout_loading_error, view) as LinearLayout?
            ?: missingView(R.id.view_product_gallery_item_linear_layout_loading_error)
        progressBar = ViewUtils.findChildViewById(R.id.view_product_gallery_item_progress_bar_horizontal, view) as ProgressBar?
            ?: missingView(R.id.view_product_gallery_item_progress_bar_horizontal)
        shimmerLayout = ViewUtils.findChildViewById(R.id.view_product_gallery_item_progress_bar_intermediate, view) as ShimmerFrameLayout?
            ?: missingView(R.id.view_product_gallery_item_progress_bar_intermediate)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (registered) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgress(details: ImageUploadProgress) {
        if (progressId != details.uploadId) {
            return
        }

        imageView.alpha = 0.5f
        ViewUtils.hide(errorLayout)
        setHorizontalProgressVisibility(true)
        // The progress is scaled by 0.95 before it reaches the bar. For example, a reported 0.5
        // becomes 0.475, and with a bar max of 100 the bar shows 47.
        setProgress(details.progress * 0.95f)
    }

    fun loadImage(imageUrl: String, size: Int) {
        // The image and the error layout get the same square size, so the error placeholder covers
        // the area the image would have filled.
        setViewParams(size)
        setUI(true)
        val callback = createCallback(true)

        // override(size, size) together with centerCrop makes Glide decode a square of exactly the
        // requested size.
        val request = Glide.with(context)
            .load(imageUrl)
            .error(errorDrawable)
            .override(size, size)
            .centerCrop()
            .listener(PicassoLoadCallback(callback))
            .apply(ImageRequests.defaultRequestOptions())
        ImageRequests.loadImageIfChanged(request, imageView, imageUrl)
    }

    fun setOnRetryClickListener(listener: () -> Unit) {
        retryButton.setOnClickListener { listener() }
    }

    fun setOnClearClickListener(listener: () -> Unit) {
        clearButton.setOnClickListener { listener() }
    }

    fun setIcon(iconUrl: String) {
        // The icon is always treated as loaded, so it shows at full opacity with no progress bar.
        // Unlike loadImage, it applies no size override or crop, and dontAnimate skips Glide's
        // transition.
        loaded = true
        setUI(true)
        val callback = createCallback(true)
        val request = Glide.with(context)
            .load(iconUrl)
            .error(errorDrawable)
            .dontAnimate()
            .listener(PicassoLoadCallback(callback))
            .apply(ImageRequests.defaultRequestOptions())
        ImageRequests.loadImageIfChanged(request, imageView, iconUrl)
    }

    fun setIsLoaded(isLoaded: Boolean) {
        loaded = isLoaded
    }

    @JvmOverloads
    fun setLoadingIcon(file: File) {
        loadImageFile(this, file)
    }

    fun setCheckboxListener(listener: () -> Unit) {
        checkBox.setOnClickListener { listener() }
    }

    fun setChecked(checked: Boolean) {
        checkBox.isChecked = checked
        imageView.isSelected = checked
    }

    fun setContainerElevation(value: Float) {
        container.elevation = value
    }

    /**
     * Returns null when shouldCreate is false. Every shown caller passes true.
     */
    fun createCallback(shouldCreate: Boolean): ShimmerCallback? {
        if (shouldCreate) {
            return ShimmerCallback(shimmerLayout)
        }
        return null
    }

    /**
     * Always makes the image visible. The shimmer argument only controls the shimmer, while the
     * progress bar follows the loaded flag.
     */
    private fun setUI(shimmer: Boolean) {
        ViewUtils.setVisible(imageView, true)
        imageView.alpha = if (loaded) 1.0f else 0.5f
        ViewUtils.setVisible(shimmerLayout, shimmer)
        ViewUtils.setVisible(progressBar, !loaded)
    }

    private fun setHorizontalProgressVisibility(visible: Boolean) {
        ViewUtils.setVisible(progressBar, visible)
    }

    fun setViewParams(size: Int) {
        val imageParams = imageView.layoutParams
        imageParams.width = size
        imageParams.height = size
        val errorParams = errorLayout.layoutParams
        errorParams.width = size
        errorParams.height = size
    }

    fun hideError() {
        ViewUtils.setVisibilityState(View.VISIBLE, errorLayout)
        setHorizontalProgressVisibility(false)
    }

    /**
     * The fraction is multiplied by the bar's max and truncated. For example, 0.5 with a max of
     * 100 gives 50.
     */
    private fun setProgress(progress: Float) {
        progressBar.progress = (progress * progressBar.max).toInt()
    }

    /**
     * A new drawable is created from the current theme on each access.
     */
    private val errorDrawable: VectorDrawableCompat?
        get() = VectorDrawableCompat.create(resources, R.drawable.vec_ecw_gallery_image_error, context.theme)

    /**
     * Both outcomes hide and stop the shimmer, so it never stays visible after a request finishes.
     */
    inner class ShimmerCallback(private val shimmer: ShimmerFrameLayout) : Callback {
        override fun onSuccess() {
            ViewUtils.hide(shimmer)
            shimmer.stopShimmer()
        }

        override fun onError(e: Exception?) {
            ViewUtils.hide(shimmer)
            shimmer.stopShimmer()
        }
    }

    companion object {

        @JvmStatic
        fun loadImageFile(item: ProductGalleryItem, imageFile: File) {
            // Marks the item as not loaded, so the local file appears dimmed with the progress bar
            // shown until a later call changes the flag. The file's absolute path is passed as the
            // image key.
            item.setIsLoaded(false)
            item.setUI(true)
            val request = Glide.with(item.context)
                .load(imageFile)
                .error(item.errorDrawable)
                .centerCrop()
                .listener(PicassoLoadCallback(item.createCallback(true)))
                .apply(ImageRequests.defaultRequestOptions())
            ImageRequests.loadImageIfChanged(request, item.imageView, imageFile.absolutePath)
        }
    }

}
