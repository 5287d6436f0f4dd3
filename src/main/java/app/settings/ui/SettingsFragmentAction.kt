/*
 * Logs a click under the R.string.menu_sign_out resource id through the fragment presenter's
 * analytics, then asks NavigationHelper to navigate back, in that order.
 */
package app.settings.ui

import app.navigation4.NavigationHelper
import com.ecwid.android.settings.appsettings.view.AppSettingsFragment
import com.myeshop.android.R

class SettingsFragmentAction(private val fragment: AppSettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.analytics.logClick(R.string.menu_sign_out)
        NavigationHelper.instance.navigateBack()
    }
}
