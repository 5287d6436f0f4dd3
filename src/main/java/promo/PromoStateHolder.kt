/*
 * Wraps a PromoState so that it can be posted as an event-bus event.
 */
package promo

class PromoStateHolder(val state: PromoState)
