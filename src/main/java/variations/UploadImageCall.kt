/*
 * Wraps a deferred image upload for one variation. Each invoke creates an ImageUploadApi from
 * RetrofitClients.loggingApi instead of going through variationApi. The image body, kept under its
 * RequestBody type, is sent as the POST payload.
 */
package variations

import app.util2.RetrofitClients
import com.ecwid.android.data.common.network.ImageUploadingResponse
import koin.ServiceLocator
import okhttp3.RequestBody
import retrofit2.Call
import app.upload2.ProgressRequestBody as ImageRequestBody

class UploadImageCall(private val service: ServiceLocator,
                      private val productId: Long,
                      private val productVariationId: Long,
                      imageFile: ImageRequestBody)
    : () -> Call<ImageUploadingResponse> {
    private val imageFile: RequestBody = imageFile

    override fun invoke(): Call<ImageUploadingResponse> {
        return RetrofitClients.loggingApi.create(ImageUploadApi::class.java).uploadImage(productId, productVariationId, imageFile)
    }
}
