/*
 * Effects that FulfillmentHandler dispatches as actions; FulfillmentEffectHandler turns each one
 * into navigation.
 */
package app.fulfillment

sealed class FulfillmentEffect : FulfillmentAction() {
    class ShowMessage(val message: String) : FulfillmentEffect()
    class LoadingChanged(val loading: Boolean) : FulfillmentEffect()
    object Dismiss : FulfillmentEffect()
}
