package promo

/**
 * Wraps PromoState so it can be posted and subscribed to as its own event type on the bus.
 */
internal class PromoStateHolder(val state: PromoState)
