/*
 * Sends a DeleteVariationCall for the product and combination, then refetches the product through
 * the repository and returns the rebuilt variation details.
 */
package app.variation.update

import app.util2.executeCall
import model.VariationDetails
import variations.DeleteVariationCall

class VariationImageLoadTask(
    private val owner: VariationRepository,
    private val productId: Long,
    private val combinationId: Long,
) : () -> VariationDetails {

    override fun invoke(): VariationDetails {
        val notifier = owner.serviceLocator
        val request = DeleteVariationCall(notifier, productId, combinationId)
        request.executeCall()
        return owner.getVariationImage2(productId, combinationId)
    }
}
