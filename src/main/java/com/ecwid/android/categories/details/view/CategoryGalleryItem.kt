/*
 * A gallery tile that shows one category image and switches between three states: an empty
 * add-image state, an uploading state with a circular progress indicator, and an error row with
 * clear and retry buttons. The constructor inflates the card layout and binds the child views into
 * the lateinit fields, failing fast if any is absent; every other method assumes those fields are
 * set. The public methods only toggle visibility, alpha and progress on those views, so the state
 * shown depends on the order callers use them in. setIcon and hideError hide the progress circle,
 * while showUploadProgress and setUploading(true) show it.
 */
package com.ecwid.android.categories.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import app.categorydetails.CardClickListener
import app.categorydetails.GalleryClickListener
import com.bumptech.glide.Glide
import com.ecwid.android.uikit.widgets.CircleProgressBarWidget
import com.myeshop.android.R
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.di11.ViewIds
import app.ui2.ImageRequests
import app.ui2.RoundedCornersTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.io.File
import kotlin.jvm.JvmOverloads
import views.ViewUtils

class CategoryGalleryItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var iconView: ImageView
    lateinit var addImageView: ImageView
    lateinit var uploadingProgressBar: CircleProgressBarWidget
    lateinit var errorInclude: LinearLayout
    lateinit var clearButton: ImageButton
    lateinit var retryButton: ImageButton

    init {
        // Inflated with attachToRoot false and then added explicitly, so view is the layout's own
        // root, which the next line requires to be a CardView or a ClassCastException follows.
        val view = LayoutInflater.from(context).inflate(R.layout.v_category_gallery_item, this, false)
        addView(view)
        view as CardView
        // The id of the last looked-up view is reported when a required view is missing
        var missingId = R.id.v_category_gallery_item_image_view_add_image
        // Each lookup updates missingId before searching, so a false result leaves it naming the
        // first view not found; the two buttons inside the error include instead report by
        // throwing directly with missingErrorId.
        val bound = run bind@{
            val addImage = ViewUtils.findChildViewById(missingId, view) as ImageView? ?: return@bind false
            missingId = R.id.v_category_gallery_item_image_view_icon
            val icon = ViewUtils.findChildViewById(missingId, view) as ImageView? ?: return@bind false
            missingId = R.id.v_category_gallery_item_progress_bar
            // This progress bar is only checked for presence; it is not kept in a field.
            ViewUtils.findChildViewById(missingId, view) as ProgressBar? ?: return@bind false
            missingId = R.id.v_category_gallery_item_progress_bar_uploading
            val uploading = ViewUtils.findChildViewById(missingId, view) as CircleProgressBarWidget?
                ?: return@bind false
            missingId = R.id.v_gallery_error_include
            val errorView = ViewUtils.findChildViewById(missingId, view) ?: return@bind false
            var missingErrorId = ViewIds.gallery_clear
            val clear = ViewUtils.findChildViewById(missingErrorId, errorView) as ImageButton?
            if (clear != null) {
                missingErrorId = ViewIds.gallery_retry
                val retry = ViewUtils.findChildViewById(missingErrorId, errorView) as ImageButton?
                if (retry != null) {
                    // Fields are assigned only after every lookup has succeeded, so a failed bind
                    // leaves all of them uninitialized when the exception propagates.
                    val errorLayout = errorView as LinearLayout
                    iconView = icon
                    addImageView = addImage
                    uploadingProgressBar = uploading
                    errorInclude = errorLayout
                    clearButton = clear
                    retryButton = retry
                    return@bind true
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + errorView.resources.getResourceName(missingErrorId)
            )
        }
        if (!bound) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }

    fun setProgress(progress: Float) {
        uploadingProgressBar.apply {
            // progress is a fraction of the bar's max: with max 100, 0.25 sets 25.
            this.progress = max * progress
        }
    }

    private fun setUploadingCircleProgressVisibility(visible: Boolean) {
        ViewUtils.setVisible(uploadingProgressBar, visible)
    }

    fun hideError() {
        ViewUtils.hide(errorInclude)
        setUploadingCircleProgressVisibility(false)
    }

    fun setUploading(uploading: Boolean) {
        ViewUtils.setVisible(iconView, uploading)
        // Resets the dimming that showUploadProgress applies.
        iconView.alpha = 1f

        // The icon and the add-image view are shown exclusively: uploading shows the icon and
        // progress circle, otherwise only the add-image view.
        ViewUtils.setVisible(addImageView, !uploading)
        setUploadingCircleProgressVisibility(uploading)
    }

    fun showUploadProgress(progress: Float) {
        iconView.alpha = 0.5f
        ViewUtils.hide(errorInclude)
        setUploadingCircleProgressVisibility(true)
        // Scaled so a finished upload fills 95% of the bar: progress 1.0 with max 100 sets 95.
        setProgress(progress * 0.95f)
    }

    fun setIcon(imageUrl: String?) {
        // Loading a final image hides the progress circle; setLoadingIcon leaves it as it is.
        setUploadingCircleProgressVisibility(false)

        val placeholderDrawable =
            VectorDrawableCompat.create(resources, R.drawable.vec_category_gallery_image_error, context.theme)

        // Center crop runs before the rounded-corner transformation, so corners are cut on the
        // cropped image.
        val toApply = ImageRequests.defaultRequestOptions()
            .transform(CenterCrop(), RoundedCornersTransformation())
        val imageRequest = Glide.with(context)
            .load(imageUrl)
            .placeholder(placeholderDrawable)
            .apply(toApply)

        // The URL is the key that loadImageIfChanged compares for the icon view.
        ImageRequests.loadImageIfChanged(imageRequest, iconView, imageUrl)
    }

    fun setLoadingIcon(imageFile: File?) {
        val placeholderDrawable =
            VectorDrawableCompat.create(resources, R.drawable.vec_category_gallery_image_error, context.theme)

        val toApply = ImageRequests.defaultRequestOptions()
            .transform(CenterCrop(), RoundedCornersTransformation())
        val imageRequest = Glide.with(context)
            .load(imageFile)
            .placeholder(placeholderDrawable)
            .apply(toApply)

        // The file's absolute path is the change key, or null when no file is given.
        ImageRequests.loadImageIfChanged(imageRequest, iconView, imageFile?.absolutePath)
    }

    fun setOnClearClickListener(onClickListener: () -> Unit) {
        // The clear button uses CardClickListener and the retry button GalleryClickListener, each
        // built with 0 and the callback.
        clearButton.setOnClickListener(CardClickListener(0, onClickListener))
    }

    fun setOnRetryClickListener(onClickListener: () -> Unit) {
        retryButton.setOnClickListener(GalleryClickListener(0, onClickListener))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
