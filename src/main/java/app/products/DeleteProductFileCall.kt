/*
 * Defers deleting one file of a product: invoke passes both stored ids to the products API and
 * returns the Call without running it.
 */
package app.products

import com.ecwid.android.data.products.api.network.objects.ProductFileDeleteResponse
import retrofit2.Call

class DeleteProductFileCall(
    private val service: ProductsNetworkApi,
    private val productId: Long,
    private val fileId: Long
) : () -> Call<ProductFileDeleteResponse> {
    /**
     * Retrofit binds productId and fileId to their path placeholders by name, not by argument
     * order.
     */
    override fun invoke(): Call<ProductFileDeleteResponse> =
        service.productsApi.deleteProductFile(productId, fileId)
}
