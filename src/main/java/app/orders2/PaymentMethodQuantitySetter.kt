/*
 * Records how many payment methods there are as an integer analytics user property.
 */
package app.orders2

import app.analytics4.Analytics
import app.analytics4.AnalyticsProperty

object PaymentMethodQuantitySetter: (Int) -> Unit {
    override operator fun invoke(quantity: Int) {
        Analytics.userProperties.setIntProperty(AnalyticsProperty.PAYMENT_METHOD_QUANTITY, quantity)
    }
}
