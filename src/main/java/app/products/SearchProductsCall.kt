/*
 * Defers one page of a keyword product search; the sort order is fixed at NAME_ASC, so every page
 * of a search requests the same order.
 */
package app.products

import com.ecwid.android.data.products.api.network.objects.ProductsResponse
import retrofit2.Call

class SearchProductsCall(
    private val service: ProductsNetworkApi,
    private val searchText: String,
    private val offset: Int,
    private val limit: Int
) : () -> Call<ProductsResponse> {
    override fun invoke(): Call<ProductsResponse> =
        service.productsApi.searchProducts(searchText, offset, limit, "NAME_ASC")
}
