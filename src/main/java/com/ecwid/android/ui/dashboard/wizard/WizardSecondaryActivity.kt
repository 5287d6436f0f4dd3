/*
 * Secondary activity that opens a USPS management screen in the modal navigator whenever fragments
 * resume and the "root_screen" extra names one. It then drops the extra, so the screen opens only
 * once.
 */
package com.ecwid.android.ui.dashboard.wizard

import android.content.Context
import android.content.Intent
import app.navigation4.NavigationHelper
import ui.navigation.FragmentDestination
import app.screens.ManageUspsEnabledScreen
import app.screens.ManageUspsScreen
import com.ecwid.android.ui.main.EcwidSecondaryActivity

class WizardSecondaryActivity : EcwidSecondaryActivity() {

    override fun onResumeFragments() {
        super.onResumeFragments()

        val value = intent.getStringExtra("root_screen")
        // valueOf throws IllegalArgumentException for a string that matches no constant, so the
        // extra must be a RootScreen name, as newIntent writes it.
        val screenKey = if (value != null) RootScreen.valueOf(value) else null

        val fragment: FragmentDestination? = when (screenKey) {
            RootScreen.ADD_USPS -> ManageUspsScreen()
            RootScreen.EDIT_USPS -> ManageUspsEnabledScreen()
            else -> null
        }

        if (fragment != null) {
            NavigationHelper.instance.modalNavigator.navigateTo(fragment)

            // Removing the extra stops later resumes of this activity from navigating to the same
            // screen again.
            intent.removeExtra("root_screen")
        }
    }

    enum class RootScreen {
        ADD_USPS,
        EDIT_USPS,
    }

    companion object {
        const val ZERO_VALUE = 0

        /** Opens this activity on [rootScreen], which onResumeFragments reads back from "root_screen". */
        fun newIntent(context: Context, rootScreen: RootScreen): Intent =
            Intent(context, WizardSecondaryActivity::class.java).putExtra("root_screen", rootScreen.name)
    }
}
