/*
 * Wraps an underlying Throwable as a customer error and nests an enum of customer error codes.
 */
package customer3

class CustomerError(override val cause: Throwable) : Throwable(cause) {
  enum class ErrorCode { EMAIL_ALREADY_USED, INVALID_EMAIL, CUSTOMER_NOT_FOUND, UNDEFINED }
}
