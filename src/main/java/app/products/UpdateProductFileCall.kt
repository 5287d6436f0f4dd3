/*
 * Defers editing one product file's description: invoke hands the product id, the file id and the
 * description body to updateProductFile and returns the Call without running it.
 */
package app.products

import com.ecwid.android.data.common.network.UpdateResponse
import com.ecwid.android.data.products.api.network.objects.UpdateProductFileDescriptionBody
import retrofit2.Call

class UpdateProductFileCall(
    private val service: ProductsNetworkApi,
    private val productId: Long,
    private val fileId: Long,
    private val fileDescription: UpdateProductFileDescriptionBody
) : () -> Call<UpdateResponse> {
    override fun invoke(): Call<UpdateResponse> =
        service.productsApi.updateProductFile(productId, fileId, fileDescription)
}
