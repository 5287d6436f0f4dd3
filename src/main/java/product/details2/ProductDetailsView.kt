/*
 * Declares the callbacks a product details screen exposes, including its product id.
 */
package product.details2

interface ProductDetailsView {
    fun showProgress()
    fun showError()
    fun close()
    fun getProductId(): Long
}
