package app.catalog.click

import categorylist.CategoriesWithProductsListPresenter
import app.navigation4.NavigationHelper
import app.product.model.Product
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the given presenter's onProductClick, so it can be passed wherever a
 * (Product) -> Unit is expected.
 */
class ProductClickReference(presenter: CategoriesWithProductsListPresenter)
    : FunctionReferenceImpl(
        /* arity = */
        1,
        /* receiver = */
        presenter,
        /* owner = */
        CategoriesWithProductsListPresenter::class.java,
        /* name = */
        "onProductClick",
        /* `signature` = */
        "onProductClick(Lcom/ecwid/android/data/products/objects/Product;)V",
        /* flags = */
        0
), Function1<Product, Unit> {
    override fun invoke(product: Product) {
        // The receiver is always the presenter given to the constructor, so this cast cannot fail.
        with(receiver as CategoriesWithProductsListPresenter) {
            analytics.trackProductClick(product)

            // With no fragment attached, the destination gets a null root category id.
            val rootCategoryIdOrNull = fragment?.getRootCategoryId()
            val destination = bridge.providePdpNavDestination(
                productId = product.productId,
                rootCategoryIdOrNull = rootCategoryIdOrNull
            )

            // The click is tracked before the dialog opens.
            NavigationHelper
                .modalNavigator
                .showDialog(destination)
        }
    }
}
