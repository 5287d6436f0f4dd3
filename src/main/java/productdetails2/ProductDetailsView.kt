/*
 * Declares what the product details screen must offer: loading, progress, error, empty and content
 * states, variant and ribbon display, and enabling or disabling add to cart. It also extends
 * RetryDialogListener and HapticCallback, so one implementer serves those callbacks too.
 */
package productdetails2

import app.retry2.RetryDialogListener
import app.dialog2.HapticCallback
import app.product.model.Product
import category.CategoryPath
import upload.model.ProductUploadingDetails

interface ProductDetailsView : RetryDialogListener, HapticCallback {

    val startTime: Long

    fun showProductSubtitle(text: String)

    fun hideLoading()

    fun showLoading()

    fun isCustomizationEnabled():Boolean


    fun showError()

    /**
     * Gets header flags bundled as HeaderSectionParams, and uploadingImage may be null.
     */
    fun openVariantSelector(
        product: Product,
        uploadingImage: ProductUploadingDetails?,
        headerSectionParams: HeaderSectionParams
    )

    fun dismissDialog()

    fun showEmptyState()

    fun hideImagePicker()

    fun showContent()

    fun showAvailableOptions(availableProducts: List<Product>)

    fun clearSelection()

    fun showPlaceholder()

    /**
     * The availability flag is nullable here, unlike the Boolean in HeaderSectionParams.
     */
    fun showRibbons(ribbons: List<CategoryPath>, isRibbonsAvailable: Boolean?)

    fun updateVariant(product: Product, uploadingImage: ProductUploadingDetails?)

    fun hideRibbons()

    fun showProgress()


    fun disableAddToCart()

    fun enableAddToCart()

    fun resetView()

    fun hideProgress()

    fun setLoading(needToShowProgress: Boolean)

}
