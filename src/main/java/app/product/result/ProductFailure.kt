/*
 * Pairs an error with the result it belongs to. The nested reasons are either a coded failure with
 * a numeric code and a message, or a single unknown case.
 */
package app.product.result

open class ProductFailure(
        val error: Throwable,
        val context: ResultBase
) {
    abstract class ProductFailureReason {

        class CodedFailure(
                val code: Int,
                val message: String
        ) : ProductFailureReason()

        object UnknownFailure : ProductFailureReason()
    }
}
