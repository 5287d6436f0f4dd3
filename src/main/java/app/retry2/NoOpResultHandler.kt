/*
 * Failure-and-result handler that ignores both arguments, for callers needing a handler but no
 * reaction.
 */
package app.retry2

import app.product.result.ProductFailure
import app.product.result.ResultBase

internal object NoOpResultHandler : (ProductFailure.ProductFailureReason, ResultBase) -> Unit {

    override fun invoke(reason: ProductFailure.ProductFailureReason, result: ResultBase) {
        // results are ignored by default
    }
}
