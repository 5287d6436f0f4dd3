package galleryview

import app.dialog2.HapticType
import app.product.media.ProductMediaImage
import upload.model.ProductUploadingDetails

/**
 * View contract of the product gallery screen, written from the screen that implements it and the
 * presenter that calls it.
 */
interface ProductGalleryView {
    fun selectPage(position: Int, smoothScroll: Boolean)

    /** The grid keeps its order on a reload; [loaded] also jumps to [position]. */
    fun showImages(images: List<ProductMediaImage>, uploadState: ProductUploadingDetails?, loaded: Boolean, position: Int)

    /** Replaces the images of both the grid and the pager. */
    fun updateImages(uploadState: ProductUploadingDetails?, newImages: List<ProductMediaImage>)

    fun updateSelectionToolbar(selectedCount: Int)

    fun getProductId(): Long

    fun collectImages(): ArrayList<ProductMediaImage>

    fun checkConnection(): Boolean

    fun launchImagePicker()

    /** Leaves selection mode and redraws the grid. */
    fun onLoadComplete()

    fun showNetworkError()

    fun bindCard(hapticType: HapticType)

    fun hideNewGalleryMessage()

    fun resetGesture()

    fun showProgress()

    fun hideProgress()

    fun showDeleteConfirmation(isRemoveList: Boolean)

    fun showSnackbar(message: String)

    fun selectImage(position: Int)

    fun showEditor()

    fun isEditorVisible(): Boolean

    fun getImageAt(newCount: Int): ProductMediaImage?

    fun exitTransition()
}
