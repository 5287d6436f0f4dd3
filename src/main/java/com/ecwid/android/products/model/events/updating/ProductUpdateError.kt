/*
 * Describes a failed update of one product and keeps the edited data that was sent. It maps the
 * HTTP status of an underlying RetrofitError to an ErrorType.
 */
package com.ecwid.android.products.model.events.updating

import com.ecwid.android.retrofit.RetrofitError
import app.product.model.ProductEditedData
import app.product.result.ProductFailure
import app.product.result.ResultBase

class ProductUpdateError(val productId: Long, val request: ProductEditedData, result: ResultBase, cause: Throwable) : ProductFailure(cause, result) {

    fun getErrorType(): ErrorType {
        // A cause that is not a RetrofitError, or an unlisted status, gives UNDEFINED; for
        // example, 402 maps to MERCHANT_PLAN_RESTRICTION.
        return when((error.cause as? RetrofitError)?.statusCode) {
            409 -> ErrorType.CONFLICT
            400 -> ErrorType.INVALID_DATA
            402 -> ErrorType.MERCHANT_PLAN_RESTRICTION
            404 -> ErrorType.ENTITY_NOT_FOUND
            else -> ErrorType.UNDEFINED
        }
    }

    enum class ErrorType {
        CONFLICT,
        INVALID_DATA,
        UNDEFINED,
        MERCHANT_PLAN_RESTRICTION,
        ENTITY_NOT_FOUND
    }

    class ProductNotFoundException: Exception()
}
