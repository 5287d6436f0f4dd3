package app.products

import com.ecwid.android.data.common.network.ImageUploadingResponse
import retrofit2.Call
import upload.UploadRequestBody

class UploadProductImageCall(
    private val service: ProductsNetworkApi,
    private val productId: Long,
    private val imageFile: UploadRequestBody
) : () -> Call<ImageUploadingResponse> {
    /**
     * Routed through service.variationsApi, while the other product calls here use
     * service.productsApi.
     */
    override fun invoke(): Call<ImageUploadingResponse> =
        service.variationsApi.uploadProductImage(productId, imageFile)
}
