package app.settings.ui

import app.navigation4.NavigationHelper
import com.ecwid.android.settings.appsettings.view.AppSettingsFragment

class SettingsFragmentAction(private val fragment: AppSettingsFragment) : () -> Unit {
    override fun invoke() {
        // The sign-out click is recorded before the screen is left.
        fragment.presenter.analytics.trackSignOutClicked()
        NavigationHelper.instance.navigateBack()
    }
}
