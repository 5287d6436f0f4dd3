/*
 * Opens the wizard's secondary activity with the EDIT_USPS root screen as an external intent;
 * finishHost is left empty, so the host is not closed here.
 */
package app.screens

import androidx.fragment.app.FragmentActivity
import com.ecwid.android.ui.dashboard.wizard.WizardSecondaryActivity
import ui.navigation.ExternalDestination

class EditUspsIntent : ExternalDestination {
    override fun finishHost() {}

    override fun createIntent(activity: FragmentActivity) =
        WizardSecondaryActivity.newIntent(activity, WizardSecondaryActivity.RootScreen.EDIT_USPS)
}
