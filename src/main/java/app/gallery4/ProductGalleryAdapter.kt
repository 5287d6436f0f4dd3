/*
 * RecyclerView adapter listing stored product images followed by pending uploads from uploadState,
 * with drag-to-reorder through ItemMoveListener. Every row uses one ProductGalleryItem view, with
 * view type 0 for stored images and 1 for uploads. Binding attaches click, long-click, touch and
 * checkbox listeners to stored images, and clear and retry lambdas to uploads, forwarding events
 * to the nullable callback properties the owner sets. Moves reorder only the items list, and
 * ProductGalleryViewHolder raises its elevation while a row is dragged.
 */
package app.gallery4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import app.util.ViewModelScopes
import com.ecwid.android.ui.product.gallery.ProductGalleryItem
import app.product.media.ProductMediaImage
import recycler.DraggableViewHolder
import app.recycler.ItemMoveListener
import upload.model.ProductUploadingDetails
import upload.model.ProductUploadingImage
import views.ViewUtils

internal class ProductGalleryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemMoveListener {
    /**
     * Returns object, containing information about image uploads and
     * all the necessary information for filling ProductGalleryItem
     */
    var uploadState: ProductUploadingDetails? = null
    /**
     * Receives the upload whose retry button was tapped; while null, taps do nothing.
     */
    var onRetryListener: ((ProductUploadingImage) -> Unit)? = null
    var onClearListener: ((ProductUploadingImage) -> Unit)? = null
    var onPageSelected: ((Int) -> Unit)? = null
    var onAddImageClick: (() -> Unit)? = null
    var onCheckboxClick: ((ProductMediaImage) -> Unit)? = null
    /**
     * Decides each stored image's checkbox state; a null predicate or a false result leaves it
     * unchecked.
     */
    var isItemChecked: ((ProductMediaImage) -> Boolean)? = null
    var dragHelper: ItemTouchHelper? = null
    var showCheckboxes = false
    /**
     * Stored images in display order, occupying positions 0 until items.size.
     */
    val items: ArrayList<ProductMediaImage> = ArrayList()

    var itemSize: Int = 0
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        var to = toPosition
        // A drop just past the last stored image lands on the first upload slot, so it is pulled
        // back by one: with 3 items and uploads present, target 3 becomes 2.
        if (to == items.size && uploadState?.images?.isNotEmpty() == true) {
            to--
        }
        // Any target still outside the stored images is ignored, so uploads never take part in
        // reordering.
        if (to !in items.indices) {
            return
        }
        // The list is reordered before the notification so that the notification matches the data.
        ViewModelScopes.moveItem(fromPosition, to, items)
        notifyItemMoved(fromPosition, to)
    }

    /**
     * Total is stored images plus uploads; a null uploadState or image list adds nothing.
     */
    override fun getItemCount(): Int {
        var count: Int = items.size
        uploadState?.images?.let {
            count += it.size
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < items.size) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productGalleryViewHolder: ProductGalleryViewHolder = holder as ProductGalleryViewHolder
        val type = getItemViewType(position)
        val item: ProductGalleryItem = productGalleryViewHolder.galleryItem
        if (type == 0) {
            // Indexes by the holder's adapterPosition rather than the position argument.
            val productMediaImage = items[productGalleryViewHolder.adapterPosition]
            val image = productMediaImage.imageData
            // Binding stops here when the image has no URL.
            val imageFile = image.getLargestUrl() ?: return

            item.loadImage(imageFile, itemSize)
            item.setIsLoaded(true)
            item.setChecked(isItemChecked?.invoke(productMediaImage) == true)
            ViewUtils.setVisible(item.checkBox, showCheckboxes)
            item.setOnClickListener(
                GalleryItemClickListener(
                    this,
                    productGalleryViewHolder,
                    productMediaImage
                )
            )
            item.setOnLongClickListener(
                GalleryItemLongClickListener(
                    this,
                    productGalleryViewHolder,
                    productMediaImage
                )
            )
            item.setCheckboxListener { onCheckboxClick?.invoke(productMediaImage) }
            item.setOnTouchListener(
                GalleryTouchListener(
                    this,
                    productGalleryViewHolder
                )
            )
        } else {
            // The upload index is the position minus the stored count: 3 items and position 4 give
            // upload 1.
            val index = productGalleryViewHolder.adapterPosition - items.size
            val image = uploadState?.images?.get(index)
            // Stops when uploadState or its image list is null.
            image ?: return
            item.setViewParams(itemSize)
            item.setOnClearClickListener { onClearListener?.invoke(image) }
            item.setOnRetryClickListener { onRetryListener?.invoke(image) }
            ProductGalleryItem.loadImageFile(item, image.imageFile)
            // Inactive uploads call hideError; active ones leave the error state untouched.
            if (!image.isActive) {
                item.hideError()
            }
            item.progressId = image.uploadId

            item.registered = true
        }
    }

    /**
     * Both view types share one view class, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = ProductGalleryItem(parent.context)
        return ProductGalleryViewHolder(item)
    }

    inner class ProductGalleryViewHolder(val galleryItem: ProductGalleryItem) : RecyclerView.ViewHolder(
        galleryItem
    ), DraggableViewHolder {
        /**
         * Drops the elevation back to zero once the drag ends.
         */
        override fun onItemCleared() {
            galleryItem.setContainerElevation(0f)
        }

        /**
         * Lifts the row to elevation 24 while it is selected for dragging.
         */
        override fun onItemSelected() {
            galleryItem.setContainerElevation(24f)
        }

    }
}
