/*
 * Defers an inventory change for one product; the quantity body goes to the inventory sub-path,
 * not to the general product update.
 */
package app.products

import com.ecwid.android.data.common.network.UpdateResponse
import com.ecwid.android.data.products.api.network.objects.UpdateProductQuantityBody
import retrofit2.Call

class UpdateProductQuantityCall(
    private val service: ProductsNetworkApi,
    private val productId: Long,
    private val quantityShift: UpdateProductQuantityBody
) : () -> Call<UpdateResponse> {
    override fun invoke(): Call<UpdateResponse> =
        service.productsApi.updateProductQuantity(productId, quantityShift)
}
