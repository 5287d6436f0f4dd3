/*
 * Turns each SiteEffect into a navigation step. Closing goes to ElleLiaScreen on the current
 * navigator, and a URL opens through the activity listener. Account settings first navigate back
 * and then open BusinessInfoScreen on the modal navigator, but only when the effect has enabled
 * set.
 */
package app.profile2

import com.google.common.base.b_2
import belririo.TypedNavigationHandler
import app.navigation4.NavigationHelper
import app.screens.BusinessInfoScreen
import app.sitebuilder.res.ElleLiaScreen
import util.ifActivityPresent
import app.listener2.ActivityProvider
import app.listener2.ListenerProvider

internal class SiteEffectHandler(eventLogger: b_2) :
        TypedNavigationHandler<SiteEvent, SiteEffect>(SiteEffect::class.java) {
    private val eventLogger: ActivityProvider = eventLogger

    override fun navigate(action: SiteEffect) {
        when(action) {
            SiteEffect.CloseEffect -> {
                NavigationHelper.instance.currentNavigator.navigateTo(ElleLiaScreen)
            }

            is SiteEffect.OpenUrl -> {
                // Runs only when eventLogger yields an activity; otherwise the URL is not opened.
                ifActivityPresent(eventLogger) { activity ->
                    ListenerProvider.provider.getActivityListener().openUrl(activity, action.url)
                }
            }

            is SiteEffect.ShowAccountSettings -> {
                NavigationHelper.instance.navigateBack()

                if (action.enabled) {
                    NavigationHelper.modalNavigator.navigateTo(BusinessInfoScreen())
                }
            }

        }
    }
}
