/*
 * Implements the tracker through navigation: track opens a RefundOrFileScreen dialog carrying the
 * event string on the modal navigator, and close navigates back.
 */
package app.di16

import app.navigation4.NavigationHelper
import app.screens.RefundOrFileScreen

class AnalyticsTrackerImpl : AnalyticsTracker {
    override fun track(event: String) {
        NavigationHelper.getModalNavigator().showDialog(RefundOrFileScreen(event))
    }

    override fun close() {
        NavigationHelper.navigateBack()
    }
}
