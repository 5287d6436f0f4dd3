/*
 * Holds one PricingAnalytics instance, created when the holder is constructed.
 */
package app.holder

import analytics.PricingAnalytics

class ViewModelHolder {
    val store: PricingAnalytics = PricingAnalytics()
}
