/*
 * Runs a remote product search for a query and page, maps each response item to a Product, saves
 * the mapped list into the repository cache and returns it as a ProductsPage with the requested
 * offset and size.
 */
package app.product3

import androidx.activity.result.i_2.Companion.toProduct
import app.product.model.Product
import app.product.model.ProductsPage
import app.products.SearchProductsCall
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.products.api.network.objects.ProductsResponse

internal class FetchProductsFromNetwork(
    private val repository: ProductRepository,
    private val query: String,
    private val offset: Int,
    private val size: Int
) : () -> ProductsPage {

    override fun invoke(): ProductsPage {
        val remote = repository.remote
        val response = RetrofitCallUtils.executeCall(
            SearchProductsCall(
                remote, query, offset, size
            )
        ) as ProductsResponse
        val list = response.items
        val result = ArrayList<Product>(list.size)
        for (item in list) {
            result.add(item.toProduct())
        }
        val page = ProductsPage(offset, size, result)
        // If saveAll throws, the caller gets the exception and no page.
        repository.cache.saveAll(result)
        return page
    }
}
