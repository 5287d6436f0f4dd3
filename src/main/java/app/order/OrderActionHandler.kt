package app.order

/**
 * An order screen's pair of actions that the shared callback adapters forward to
 * (app/listeners/ViewUpdateListener and ProductOptionResultHandler, onAction). Written from those
 * callers.
 */
interface OrderActionHandler {
    fun performAction()

    fun performAlternateAction()
}
