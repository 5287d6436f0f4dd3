package productsort

import logging.Logger2
import app.product.model.Product
import presenter.ViewContract
import app.product.repository.ProductsModel
import app.search.SearchPager

internal class ProductSortPresenter() : ViewContract<ProductSortView>
{
    // View
    var view: ProductSortView? = null

    // Product ids in their current order
    lateinit var orderIds: MutableList<Long>

    // Initialize and provide main models and loggers used in screen presenter
    val router = ProductSortRouterHolder()
    val analytics = ProductsModel

    val sortListTracker = Logger2("Products sort list")

    // Sorted products list
    lateinit var products: SearchPager<Product, *>

    // Releases the attached view
    override fun reset()
    {
        // The view resets first, and the reference is null afterwards.
        view?.resetView()
        view = null
    }
}
