/*
 * Specialises WebViewScreen2 for the privacy policy, resolving its URL and its title from string
 * resources each time an instance is built.
 */
package app.navigation2

import com.myeshop.android.R
import app.account2.ResourceStrings

class PrivacyPolicyScreen() : WebViewScreen2(
    ResourceStrings.getString(R.string.privacy_policy_url),
    ResourceStrings.getString(R.string.app_settings_privacy_policy),
)
