/*
 * Adapts stored product images plus pending uploads into one list of GalleryItem views. Positions
 * 0 until items.size show stored photos, and later positions map to uploadState images offset by
 * items.size, so both the count and the view type depend on uploadState. Photo rows load the
 * largest image URL through Glide into an itemSize square and show the selection frame only at
 * selectedIndex. Upload rows wire clear and retry listeners and switch between the error layout
 * and the progress bar by the upload's isActive flag. Views are recycled, so the foreground is
 * cleared on every bind.
 */
package app.gallery4

import android.view.View
import android.view.ViewGroup
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.ecwid.android.EcwidApplication
import com.ecwid.android.ui.product.gallery.GalleryItem
import app.ui2.ImageLoadCallback
import app.ui2.ImageRequests
import app.product.media.ProductMediaImage
import app.multiaccount.ViewClickDispatcher
import callbacks.ProgressBarCallback
import app.di11.DrawableIds
import upload.model.ProductUploadingDetails

class GalleryAdapter : ListBackedAdapter<ProductMediaImage>() {
    /**
     * Returns object, containing information about image uploads and
     * all the necessary information for filling GalleryItem
     */
    var uploadState: ProductUploadingDetails? = null
    /**
     * Application instance used as the context when no recycled view is passed in.
     */
    val app: EcwidApplication = EcwidApplication.instance
    /**
     * Returns index of image that is selected
     */
    var selectedIndex = -1
    /**
     * Returns the size of ImageView that contains actual image
     */
    var itemSize = -1
    /**
     * Example: 4 stored photos and 2 uploads give 6, while a null uploadState or null image list
     * adds nothing.
     */
    override fun getCount(): Int {
        var count = super.getCount()
        uploadState?.images?.let {
            count += it.size
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // Stored photos come first, so with 4 items position 3 is a photo and position 4 is the
        // first upload (type 1).
        return if (position < items.size) TYPE_PHOTO else 1
    }
    override fun getViewTypeCount() = 2
    /**
     * With uploadState null only the stored photos decide whether the adapter is empty.
     */
    override fun isEmpty() = super.isEmpty() && (uploadState?.images?.isEmpty() ?: true)
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses the recycled view when one is passed; the cast assumes every recycled view is a
        // GalleryItem.
        val item: GalleryItem = convertView as GalleryItem? ?: GalleryItem(app)
        val type = getItemViewType(position)
        // Cleared on every bind because a recycled view may still carry a foreground from its
        // previous row.
        item.itemContainer.foreground = null
        if (type == TYPE_PHOTO) {
            val image = (getItem(position) as ProductMediaImage).imageData.getLargestUrl()

            val prevViewSize = itemSize
            item.setViewParams(prevViewSize)
            item.setUI(true)
            item.selectImageFrame.minimumWidth = prevViewSize
            item.selectImageFrame.minimumHeight = prevViewSize
            // Drawable Glide shows if the image fails to load.
            val error = VectorDrawableCompat.create(
                item.resources, DrawableIds.vec_ecw_gallery_image_error_transparency,
                item.context.theme
            )
            // Wraps the progress bar in the listener that Glide reports load events to.
            val progressTarget = ProgressBarCallback(item.progressBar)
            val imageTarget = ImageLoadCallback(progressTarget)
            Glide.with(item.context).load(image)
                    .apply(ImageRequests.defaultRequestOptions())
                    .error(error).override(prevViewSize, prevViewSize)
                    .centerCrop()
                    .listener(imageTarget)
                    .into(item.iconView)
            item.setIsLoaded(true)
            // Only the row at selectedIndex shows the frame; the default -1 matches no row.
            item.selectImageFrame.visibility =
                if (position == selectedIndex) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        } else if (type == 1) {
            // The upload index is the position minus the stored count, e.g. 4 items and position 5
            // give upload index 1.
            val uploadingImage = uploadState?.images?.get(position - items.size)
            item.setViewParams(itemSize)
            if (uploadingImage != null) {
                item.setOnClearClickListener(ViewClickDispatcher(1, this, uploadingImage))
                item.setOnRetryClickListener(CollectionClickListener(0, this, uploadingImage))
                item.setLoadingIcon(uploadingImage.imageFile)
                // Inactive uploads show the error layout and hide the horizontal progress; active
                // ones do the reverse.
                if (!uploadingImage.isActive) {
                    item.loadingErrorLayout.visibility = View.VISIBLE
                    item.setHorizontalProgressVisibility(false)
                } else {
                    item.loadingErrorLayout.visibility = View.GONE
                    item.setHorizontalProgressVisibility(true)
                }
                item.loadingId = uploadingImage.uploadId

                item.registered = true
            }
        }
        return item
    }

    companion object {
        const val TYPE_PHOTO = 0

    }
}
