package app.di14

import app.modules.TermsCallbacks
import app.navigation2.PrivacyPolicyScreen
import app.navigation2.TermsOfServiceScreen
import app.navigation4.NavigationHelper

/**
 * Both callbacks go through NavigationHelper.modalNavigator, so each opens its screen as a dialog.
 */
class DefaultAnalyticsSession : TermsCallbacks {
    override fun onAccept() {
        NavigationHelper.modalNavigator.showDialog(PrivacyPolicyScreen())
    }

    override fun onDecline() {
        NavigationHelper.modalNavigator.showDialog(TermsOfServiceScreen())
    }
}
