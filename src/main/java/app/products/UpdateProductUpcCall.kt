/*
 * Defers setting a product's UPC: invoke wraps the raw string in an UpdateProductUpcBody, so
 * callers never build that body themselves.
 */
package app.products

import com.ecwid.android.data.common.network.UpdateResponse
import com.ecwid.android.data.products.api.network.objects.UpdateProductUpcBody
import retrofit2.Call

class UpdateProductUpcCall(
    private val service: ProductsNetworkApi,
    private val productId: Long,
    private val upc: String
) : () -> Call<UpdateResponse> {
    /**
     * A new body is created on every invoke, built from the same stored upc.
     */
    override fun invoke(): Call<UpdateResponse> =
        service.productsApi.updateProductUpc(productId, UpdateProductUpcBody(upc))
}
