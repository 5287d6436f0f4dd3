package app.fulfillment

/**
 * What the fulfillment store takes in: loaded pages ([PageAction]) and screen effects
 * ([FulfillmentEffect]).
 */
sealed class FulfillmentAction
