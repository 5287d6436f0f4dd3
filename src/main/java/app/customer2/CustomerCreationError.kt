/*
 * Holds the Throwable of a failed creation; ErrorCode names three failure categories.
 */
package app.customer2

data class CustomerCreationError(val error: Throwable) {

    enum class ErrorCode {
        EMAIL_ALREADY_USED,
        INVALID_EMAIL,
        UNDEFINED
    }
}
