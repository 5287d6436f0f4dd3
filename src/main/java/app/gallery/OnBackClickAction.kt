/*
 * Runs as a plain function object: each call first records the back-click analytics event, then
 * navigates to the product sharing screen using the timestamp from the presenter's view.
 */
package app.gallery

import analytics.PricingAnalytics
import app.navigation4.NavigationHelper
import app.navigation2.ProductSharingScreen
import app.share.InstagramSharePresenter

class OnBackClickAction(private val presenter: InstagramSharePresenter) : () -> Unit {
    override fun invoke() {
        PricingAnalytics.trackBackClick()
        val timestamp = presenter.view.getTimestamp()
        NavigationHelper.instance.navigateTo(ProductSharingScreen(timestamp))
    }
}
