/*
 * Wraps a deferred request to delete a variation. Each invoke builds a new Retrofit Call from the
 * locator's variationApi using the stored ids.
 */
package variations

import com.ecwid.android.data.common.network.DeleteResponse
import koin.ServiceLocator
import retrofit2.Call

class DeleteVariationCall(private val service: ServiceLocator, private val productId: Long, private val productVariationId: Long) : () -> Call<DeleteResponse> {
    override fun invoke(): Call<DeleteResponse> {
        return service.variationApi.deleteVariation(productId, productVariationId)
    }
}
