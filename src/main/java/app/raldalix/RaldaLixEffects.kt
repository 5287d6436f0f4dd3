/*
 * Maps PlatformEvent intents to navigation. Dismissed goes back, Confirmed opens ElsaRenScreen as
 * a modal dialog, and PlatformSelected opens a modal dialog built by PlatformOrTrackingFactory for
 * the chosen platform.
 */
package app.raldalix

import belririo.TypedNavigationHandler
import app.navigation4.NavigationHelper
import app.sitebuilder.res.PlatformOrTrackingFactory
import app.sitebuilder.res.ElsaRenScreen

class RaldaLixEffects : TypedNavigationHandler<RaldaLixIntent, PlatformEvent>(PlatformEvent::class.java) {
    override fun navigate(navigationAction: PlatformEvent) {
        when {
            navigationAction is PlatformEvent.Dismissed -> {
                NavigationHelper.navigateBack()
            }

            navigationAction is PlatformEvent.Confirmed -> {
                NavigationHelper.modalNavigator
                    .showDialog(ElsaRenScreen)
            }

            navigationAction is PlatformEvent.PlatformSelected -> {
                val platform = navigationAction.platform
                // A null platform leads to no navigation at all; RaldaLixActionHandler still
                // dispatches the event in that case.
                if (platform != null) {
                    NavigationHelper.modalNavigator
                        .showDialog(PlatformOrTrackingFactory(platform))
                }
            }
        }
    }
}
