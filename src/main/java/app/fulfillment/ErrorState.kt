/*
 * Error payloads that FulfillmentHandler posts through the store, carrying text.
 */
package app.fulfillment

sealed class ErrorState {

    data class ErrorMessage(val message: String) : ErrorState()
}
