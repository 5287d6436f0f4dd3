/*
 * Defers uploading a product's main image from a RequestBody; like the file upload, it goes
 * through service.variationsApi rather than productsApi.
 */
package app.products

import com.ecwid.android.data.common.network.ImageUploadingResponse
import retrofit2.Call
import okhttp3.RequestBody

class UploadProductImageCall(
    private val service: ProductsNetworkApi,
    private val productId: Long,
    private val imageFile: RequestBody
) : () -> Call<ImageUploadingResponse> {
    override fun invoke(): Call<ImageUploadingResponse> =
        service.variationsApi.uploadProductImage(productId, imageFile)
}
