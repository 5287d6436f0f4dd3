/*
 * Logs the edit-starter-site click, then opens the store's admin URL in a styled Chrome custom tab
 * aimed at the edit-starter-site settings page.
 */
package app.settings.welcome

import app.account.settings2.AccountSettingsManager
import app.settings.SsoUrlBuilder
import com.ecwid.android.settings.welcome.WelcomeFragment
import com.ecwid.android.utils.ChromeTabEcwidAdminHelper
import com.myeshop.android.R

class EditStarterSiteAction(private val fragment: WelcomeFragment) : () -> Unit {

    override fun invoke() {
        // requireActivity throws if the fragment is not attached, so this must run while the
        // fragment is shown.
        val activity = fragment.requireActivity()

        val logger = fragment.presenter.logger
        logger.logEvent(R.string.dashboard_todo_card_widget_edit_site_title)

        val url = AccountSettingsManager.currentSettings
            .getAdminStoreUrl(false)

        ChromeTabEcwidAdminHelper.openCustomTabWithStyle(
            activity, url, SsoUrlBuilder.SettingsPage.EDIT_STARTER_SITE
        )
    }
}
