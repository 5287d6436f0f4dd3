/*
 * Records how many shipping methods there are as an integer analytics user property.
 */
package app.orders2

import app.analytics4.Analytics
import app.analytics4.AnalyticsProperty

object ShippingMethodQuantitySetter: (Int) -> Unit {
    override operator fun invoke(quantity: Int) {
        Analytics.userProperties.setIntProperty(AnalyticsProperty.SHIPPING_METHOD_QUANTITY, quantity)
    }
}
