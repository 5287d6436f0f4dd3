/*
 * Shows the billing and plans page for switching to planId inside an in-app web view.
 * createFragment formats the SWITCH_TO_NEW_PLAN action with planId, passes it with billingInfo,
 * which may be null, to buildSsoUrl, and hands the resulting URL and the localized title to
 * WebViewFragment.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.account2.ResourceStrings
import app.settings.SsoUrlBuilder
import com.ecwid.android.utm.UtmSource as CacheOwner
import com.ecwid.android.ui.common.webview.WebViewArgs
import com.ecwid.android.ui.common.webview.WebViewFragment
import com.myeshop.android.R
import ui.navigation.FragmentDestination

class BillingPlanWebScreen(private val billingInfo: CacheOwner?, private val planId: String) : FragmentDestination {

    override fun createFragment(fragmentManager: FragmentFactory): Fragment {
        val title = ResourceStrings.getString(R.string.account_settings_billing_and_plans)
        val url = SsoUrlBuilder.buildSsoUrl(
                SsoUrlBuilder.formatAction(SsoUrlBuilder.SettingsAction.SWITCH_TO_NEW_PLAN, planId),
                billingInfo,
                false
        )
        val args = WebViewArgs(
                url,
                title
        )
        // Each call builds a new fragment from fresh args, so no state carries over between calls.
        return WebViewFragment.newInstance(args)
    }

    override fun onPrepared() {}
}
