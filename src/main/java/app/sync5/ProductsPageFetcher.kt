/*
 * Fetches one page of updated products for the throttled start-to-end window at the given offset
 * and limit. It maps each response item with toProduct and returns the results in a ProductPage
 * carrying the response's offset, count and total.
 */
package app.sync5

import androidx.activity.result.i_2.Companion.toProduct
import app.products.ProductPage
import app.products.UpdatedProductsCall
import app.util2.RetrofitCallUtils
import date.ApiDate

class ProductsPageFetcher(private val params: SyncParams) : (Int, Int) -> ProductPage {
    override operator fun invoke(offset: Int, limit: Int): ProductPage {
        val response = RetrofitCallUtils.executeCall(
            UpdatedProductsCall(
                SyncService.productsNetworkApi,
                ApiDate.from(params.throttledStartDate),
                ApiDate.from(params.throttledEndDate),
                offset, limit
            )
        )
        val list = response.items.map { it.toProduct() }
        return ProductPage(response.offset, response.count, response.total, list)
    }
}
