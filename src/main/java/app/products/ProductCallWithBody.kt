/*
 * Builds an unexecuted uploadGalleryImage Call for mProductId with the RequestBody mVariationId;
 * unlike the sibling call classes, it goes through getVariationsApi, the loggingApi client.
 */
package app.products

import okhttp3.RequestBody
import com.ecwid.android.data.common.network.ImageUploadingResponse
import retrofit2.Call

class ProductCallWithBody(
    private val mInput: ProductsNetworkApi,
    private val mProductId: Long,
    private val mVariationId: RequestBody
) : () -> Call<ImageUploadingResponse> {

    override operator fun invoke(): Call<ImageUploadingResponse> {
        return ProductsNetworkApi.getVariationsApi(mInput)
            .uploadGalleryImage(mProductId, mVariationId)
    }
}
