package app.holder

import app.pricing.PricingAnalytics

class ViewModelHolder {
    /**
     * Created once, when the holder is constructed.
     */
    val store: PricingAnalytics = PricingAnalytics()
}
