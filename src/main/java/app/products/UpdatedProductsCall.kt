/*
 * Defers one page of products changed within a date window, sorted by NAME_ASC; the window and
 * paging values are passed to getUpdatedProducts unchanged.
 */
package app.products

import com.ecwid.android.data.products.api.network.objects.ProductsResponse
import date.ApiDate
import retrofit2.Call

class UpdatedProductsCall(
    private val service: ProductsNetworkApi,
    private val updatedFrom: ApiDate,
    private val updatedTo: ApiDate,
    private val offset: Int,
    private val limit: Int
) : () -> Call<ProductsResponse> {
    override fun invoke(): Call<ProductsResponse> =
        service.productsApi.getUpdatedProducts(updatedFrom, updatedTo, offset, limit, "NAME_ASC")
}
