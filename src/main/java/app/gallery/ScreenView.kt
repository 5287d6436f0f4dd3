/*
 * Declares what a screen must do: set a tab index, show product details with optional uploading
 * details, and supply a timestamp.
 */
package app.gallery

import app.product.model.Product
import upload.model.ProductUploadingDetails

interface ScreenView {
    fun setTabIndex(index: Int)
    fun showDetails(product: Product, uploadingDetails: ProductUploadingDetails?)
    fun getTimestamp(): Long
}
