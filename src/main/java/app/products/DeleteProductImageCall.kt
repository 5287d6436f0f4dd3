/*
 * Defers removing a product's main image; the endpoint path carries only the product id, so no
 * image id is needed.
 */
package app.products

import com.ecwid.android.data.common.network.ImageDeletionResponse
import retrofit2.Call

class DeleteProductImageCall(
    private val service: ProductsNetworkApi,
    private val productId: Long
) : () -> Call<ImageDeletionResponse> {
    override fun invoke(): Call<ImageDeletionResponse> = service.productsApi.deleteProductImage(productId)
}
