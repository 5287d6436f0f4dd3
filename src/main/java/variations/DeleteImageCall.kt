/*
 * Wraps a deferred request to delete a variation's image. Each invoke builds a new Retrofit Call
 * through the service locator's variationApi.
 */
package variations

import com.ecwid.android.data.common.network.ImageDeletionResponse
import koin.ServiceLocator
import retrofit2.Call

class DeleteImageCall(private val service: ServiceLocator, private val productId: Long, private val productVariationId: Long) : () -> Call<ImageDeletionResponse> {
    override fun invoke(): Call<ImageDeletionResponse> {
        return service.variationApi.deleteImage(productId, productVariationId)
    }
}
