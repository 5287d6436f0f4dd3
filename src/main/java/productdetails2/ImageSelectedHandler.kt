/*
 * Handles an image file picked for the product held by the fragment's presenter. It queues the
 * file as pending in the product repository, marking it as the main image only for an unavailable
 * product with no uploading images and no cover loading. It then records a tracking event and a
 * debug log.
 */
package productdetails2

import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment
import java.io.File

class ImageSelectedHandler(private val view: ProductDetailsFragment) : (File, String) -> Unit {
    override fun invoke(image: File, extension: String) {
        val presenter = view.productDetailsPresenter
        // Falls back to lastUpdatedProduct when state has no product; with neither, nothing is
        // queued.
        val product = presenter.state?.product ?: presenter.lastUpdatedProduct ?: return
        val imagesExist = presenter.state?.uploadingImages?.images?.isNotEmpty() == true
        val mainImageExists = presenter.state?.isCoverLoading == true
        val wasAvailable = product.isAvailable()
        val shouldSetImageAsMain = !wasAvailable && !imagesExist && !mainImageExists
        val productRepo = presenter.productRepository
        val productId = product.productId

        if (shouldSetImageAsMain) {
            productRepo.putPendingFile(productId, image, true)
            // After this flag is set, any later pick in the same state is queued as non-main.
            presenter.state?.isCoverLoading = true
        } else {
            productRepo.putPendingFile(productId, image, false)
        }
        presenter.resourceProvider.trackProductImageAdded(image.path, extension)
        presenter.logger.debug(image.absolutePath, "onImageFileSelected(image = {})")
    }
}
