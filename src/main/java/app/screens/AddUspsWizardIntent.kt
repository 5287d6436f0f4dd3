/*
 * Opens the wizard's secondary activity with the ADD_USPS root screen as an external intent;
 * finishHost is left empty, so this destination takes no step to close the host.
 */
package app.screens

import androidx.fragment.app.FragmentActivity
import com.ecwid.android.ui.dashboard.wizard.WizardSecondaryActivity
import ui.navigation.ExternalDestination

class AddUspsWizardIntent : ExternalDestination {
    override fun finishHost() {}

    override fun createIntent(activity: FragmentActivity) =
        WizardSecondaryActivity.newIntent(activity, WizardSecondaryActivity.RootScreen.ADD_USPS)
}
