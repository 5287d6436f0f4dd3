/*
 * Handles a tap on a blog post: it passes the link through CampaignLinks.appendUtm, registers a
 * tap tracker for analytics, then opens the resulting URL with the tracking key in a
 * WebViewScreen.
 */
package app.blog.ui

import app.account.settings2.AccountSettingsManager
import app.campaign.CampaignLinks
import app.navigation4.NavigationHelper
import app.screens.WebViewScreen

class BlogPostClickHandler(private val controller: BlogArticlesController) : (String, String) -> Unit {
    override fun invoke(link: String, trackingKey: String) {
        val url = CampaignLinks.appendUtm(link)
        
        // Track analytics
        val postTap = BlogPostTapTracker(controller)
        // The tracker is not called here; it is handed to subscribeTimestamp, which calls it with
        // a Long that the tracker reads as an account id, and navigation follows the registration
        // directly.
        AccountSettingsManager.subscribeTimestamp(postTap)
        
        // Navigate
        NavigationHelper.getInstance().currentNavigator.navigate(
            WebViewScreen(url, trackingKey)
        )
    }
}
