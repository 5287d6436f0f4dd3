/*
 * Adapts a coroutine continuation into a success callback: each delivered VariationDetails is
 * first posted on the default EventBus, then resumes the waiting coroutine.
 */
package repository

import kotlinx.coroutines.CancellableContinuation
import model.VariationDetails
import kotlin.coroutines.resume

class FetchSuccessCallback(private val service: VariationService,
                                    private val continuation: CancellableContinuation<VariationDetails>) :
        ((VariationDetails) -> Unit) {

    override operator fun invoke(productDetails: VariationDetails) {
        VariationService.postEvent(productDetails)
        continuation.resume(productDetails)
    }
}
