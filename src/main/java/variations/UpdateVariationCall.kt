/*
 * Wraps a deferred variation update. The product id, the variation id and the fields to change are
 * captured at construction, and each invoke builds a new PUT Call through variationApi.
 */
package variations

import com.ecwid.android.data.common.network.UpdateResponse
import com.ecwid.android.data.variations.api.network.objects.VariationUpdateBody
import koin.ServiceLocator
import retrofit2.Call

class UpdateVariationCall(
        private val service: ServiceLocator,
        private val productId: Long,
        private val productVariationId: Long,
        private val updatedFields: VariationUpdateBody) : () -> Call<UpdateResponse> {
    override fun invoke(): Call<UpdateResponse> {
        return service.variationApi.updateVariation(productId, productVariationId, updatedFields)
    }
}
