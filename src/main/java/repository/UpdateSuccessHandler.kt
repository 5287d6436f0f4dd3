/*
 * Success callback for a variation update that posts a VariationUpdated event on the default
 * EventBus, carrying both ids, the returned details and the edit that produced them.
 */
package repository

import app.variation.events.VariationUpdated
import model.VariationDetails
import model.VariationEditedData

class UpdateSuccessHandler(private val productId: Long,
                                    private val variationId: Long,
                                    private val update: VariationEditedData,
                                    private val service: VariationService) : ((VariationDetails) -> Unit) {

    override operator fun invoke(productDetails: VariationDetails) {
        VariationService.postEvent(VariationUpdated(productId, variationId, productDetails, update))
    }
}
