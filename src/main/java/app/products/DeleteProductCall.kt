/*
 * Defers deleting one product: each invoke asks service.productsApi for a Retrofit Call for the
 * stored id and does not run it.
 */
package app.products

import com.ecwid.android.data.products.api.network.objects.ProductDeleteResponse
import retrofit2.Call

class DeleteProductCall(
    private val service: ProductsNetworkApi,
    private val productId: Long
) : () -> Call<ProductDeleteResponse> {
    override fun invoke(): Call<ProductDeleteResponse> = service.productsApi.deleteProduct(productId)
}
