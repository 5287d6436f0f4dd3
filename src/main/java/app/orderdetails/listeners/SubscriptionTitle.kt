/*
 * Supplies the subscription orders title from a string resource on each call.
 */
package app.orderdetails.listeners

import app.account2.ResourceStrings
import com.myeshop.android.R

object SubscriptionTitle : () -> String {
    override fun invoke(): String {
        return ResourceStrings.getStringRes(R.string.orders_subscription)
    }
}
