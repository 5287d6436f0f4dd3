/*
 * Drives the product image gallery screen: it keeps the gallery state built from product events
 * and tells the attached view what to show. EventBus handlers run on the main thread and act only
 * when the event's product id matches the one the view reports. They rebuild or patch
 * galleryState, redraw through showImages and confirm with haptics. User actions reorder or select
 * images through the editor. Every order change ends in saveImagesOrder, which sends the media
 * list to the products model. That model's later events then refresh the screen.
 */
package app.productgallery

import app.account2.ResourceStrings
import app.analytics3.ProductImageAnalytics
import presenter.ViewContract
import app.dialog2.HapticType
import app.events2.EventPoster
import app.gallery3.ProductGalleryState
import app.product.event2.ProductUpdated
import app.product.media.ProductMediaImage
import app.product.model.ProductDetails
import app.product.model.ProductEditedData
import app.product.repository.ProductsModel
import galleryview.ProductGalleryView
import app.upload.model2.UploadBatch
import app.upload.ActiveUploadTracker
import upload.model.ProductUploadingImage
import com.myeshop.android.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import product.gallery.ImageSelection
import productimage.ProductImageChanged
import productimage.ProductImageDeleted
import productimage.ProductImageUploadingStarted

class ProductGalleryPresenter(
    private val repository: ProductImageAnalytics,
    private val productUpdater: ProductsModel,
    val router: ProductGalleryRouterProvider,
) : ViewContract<ProductGalleryView> {
    /**
     * Set from outside; every call through it is skipped while it is null.
     */
    var view: ProductGalleryView? = null
    /**
     * Null until a product event arrives; showImages leaves the screen while it is null.
     */
    var galleryState: ProductGalleryState? = null
    var sourceTag: String? = null
    /**
     * Index of the opened page; it is passed to selectPage and used as a list index when the
     * opened image is made the main one.
     */
    var imageCount: Int = 0
    private val eventPoster: EventPoster = EventPoster
    /**
     * Media ids of the images selected in the editor; toggleSelection keeps each id at most once.
     */
    val images: MutableList<String> = ArrayList<String>()
    var isFirstLoad: Boolean = true

    override fun reset() {
        // After this no more gallery events reach the presenter, and the view reference is
        // dropped.
        EventBus.getDefault().unregister(this)
        view = null
    }

    fun showImages() {
        val state = this.galleryState
        // An unknown product or a gallery with no images left closes the screen instead of drawing
        // an empty one.
        if (state == null || state.productId == null || state.images.isEmpty()) {
            router.router.exit()
        } else {
            this.view?.updateImages(state.uploadingImages, state.images)
        }
    }

    fun isCurrentProduct(productId: Long?): Boolean {
        // With no view attached getProductId is not called, so only a null id matches.
        return view?.getProductId() == productId
    }

    fun setGalleryFromEvent(event: ProductDetails) {
        val product = event.product
        // An event without a product leaves the previous state untouched.
        if (product != null) {
            galleryState = ProductGalleryState(
                productId = product.productId,
                hasCoverImage = product.hasOptionValue(),
                images = product.choices,
                uploadingImages = event.uploadingDetails
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onImagesDownloaded(image: UploadBatch) {
        if (isCurrentProduct(null)) {
            view?.showSnackbar(ResourceStrings.instance.getString(R.string.product_image_gallery_images_downloaded))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductImageDeleted(event: ProductImageDeleted) {
        if (isCurrentProduct(event.productId)) {
            // The state is rebuilt first, so showImages can close the screen when the last image
            // was deleted.
            setGalleryFromEvent(event.productDetails)
            showImages()

            // Uses the count from before the decrement.
            val countToMaintain = Math.max(0, imageCount--)
            // For example, with imageCount 3, page 3 is selected and imageCount becomes 2; a
            // negative count selects page 0.
            view?.selectPage(countToMaintain, true)

            val state = this.galleryState
            val list = state?.images

            // When the deleted image was the cover, the first remaining image is marked and the
            // new order is saved. Otherwise loading just ends.
            if (event.isCoverImage && list != null) {
                ImageSelection.markSelected(0, list)
                saveImagesOrder(list)
            } else {
                view?.onLoadComplete()
            }

            view?.bindCard(HapticType.CONFIRM)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductImageUploadStarted(event: ProductImageUploadingStarted) {
        if (isCurrentProduct(event.productId)) {
            // Reloading the product brings the new upload into the gallery through
            // onProductLoaded.
            productUpdater.fetchProduct(event.productId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductImagesSortUpdated(event: ProductUpdated) {
        if (isCurrentProduct(event.productId)) {
            // Only the image list is replaced; the uploads in progress stay as they were.
            galleryState?.images = event.product.choices
            view?.onLoadComplete()
            showImages()
            // After a new sort the view goes back to the first page, without animation.
            view?.selectPage(0, false)
            view?.bindCard(HapticType.CONFIRM)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductImagesUpdated(event: ProductImageChanged) {
        if (isCurrentProduct(event.productId)) {
            setGalleryFromEvent(event.productDetails)
            showImages()
            view?.onLoadComplete()
            view?.bindCard(HapticType.CONFIRM)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductLoaded(event: ProductDetails) {
        if (!isCurrentProduct(event.productId)) return

        setGalleryFromEvent(event)
        // With no product in the event and no earlier state, nothing is drawn.
        val state = galleryState ?: return
        view?.showImages(state.images, state.uploadingImages, isFirstLoad, imageCount)
    }

    /** Back on the navigation toolbar: leaves the editor while it is open, else the screen. */
    fun onBackClick() {
        if (view?.isEditorVisible() == true) {
            onEditorClosed()
            view?.onLoadComplete()
            // Selection is cleared after the stored order is restored.
            images.clear()
        } else {
            router.router.exit()
        }
    }

    /** Back over an opened image closes it. */
    fun onImageBackClick() {
        view?.exitTransition()
    }

    /** Leaving the editor unsaved shows the stored order again. */
    fun onEditorClosed() {
        val state = galleryState ?: return
        // The editor may have reordered images on screen without saving, so the order is redrawn
        // from galleryState.
        view?.updateImages(state.uploadingImages, state.images)
    }

    /** Starts a selection: nothing is selected yet. */
    fun openEditor() {
        images.clear()
        view?.showEditor()
        view?.updateSelectionToolbar(0)
    }

    fun isImageSelected(image: ProductMediaImage): Boolean = images.contains(image.productMediaId)

    fun toggleSelection(image: ProductMediaImage) {
        // remove returns false when the id was absent, so one call either selects or deselects.
        if (!images.remove(image.productMediaId)) {
            images.add(image.productMediaId)
        }
        view?.updateSelectionToolbar(images.size)
    }

    /** Saves the order the editor shows; the main image is the first one. */
    fun onSaveOrderClick() {
        // Without a view, or when the view returns no list, nothing is saved and no progress is
        // shown.
        val newImages = view?.collectImages() ?: return
        view?.showProgress()
        images.clear()
        saveImagesOrder(newImages)
    }

    /**
     * Saving asks for a folder first; [tag] is the id of the opened image, saved along with the
     * selection.
     */
    fun onSaveImagesClick(tag: String?) {
        // With no connection the error is shown and the tag is not stored.
        if (view?.checkConnection() != true) {
            view?.showNetworkError()
            return
        }
        sourceTag = tag
        view?.launchImagePicker()
    }

    /** The opened image becomes the main one and the new order is saved. */
    fun makeCurrentImageMain() {
        val list = galleryState?.images ?: return
        // An out-of-range index, such as one left behind after a delete, does nothing.
        if (imageCount !in list.indices) return
        val reordered = ArrayList(list)
        // For example, [A, B, C] with imageCount 2 becomes [C, A, B]; orderBy is then set to 0, 1
        // and 2 in that order.
        reordered.add(0, reordered.removeAt(imageCount))
        ImageSelection.markSelected(0, reordered)
        reordered.forEachIndexed { index, image -> image.orderBy = index }
        view?.showProgress()
        saveImagesOrder(reordered)
    }

    /** Starts the upload of [image] again. */
    fun retryUpload(image: ProductUploadingImage) {
        // The upload is first removed from the active-upload tracker, then the same file is queued
        // again for the same product with its cover flag.
        ActiveUploadTracker.removeActiveUpload(image.uploadId)
        productUpdater.putPendingFile(image.productId, image.imageFile, image.isCoverImage)
    }

    /** Drops [image] from the uploads shown and reloads the product. */
    fun removeUpload(image: ProductUploadingImage) {
        ActiveUploadTracker.removeActiveUpload(image.uploadId)
        // The reload redraws the gallery without that upload.
        productUpdater.fetchProduct(image.productId)
    }

    fun saveImagesOrder(images: List<ProductMediaImage>) {
        // Does nothing until a product id is known.
        val id = galleryState?.productId ?: return
        val editedData = ProductEditedData(media = images)
        productUpdater.syncProductUpdate(id, editedData)
    }
}
