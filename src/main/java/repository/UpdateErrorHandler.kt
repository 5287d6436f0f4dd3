/*
 * Error callback for a variation update that wraps the failure, both ids and the attempted edit in
 * a VariationUpdateError posted on the default EventBus.
 */
package repository

import app.variation.events.VariationUpdateError
import model.VariationEditedData

class UpdateErrorHandler(private val productId: Long,
                                  private val variationId: Long,
                                  private val update: VariationEditedData,
                                  private val service: VariationService) : ((Throwable) -> Unit) {

    override operator fun invoke(error: Throwable) {
        VariationService.postEvent(VariationUpdateError(productId, variationId, error, update))
    }
}
