/*
 * Copies the view model's badge state onto the fragment's badge views. This only happens while the
 * fragment's view lifecycle is resumed, and run must be called from a coroutine.
 */
package app.store

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import accessibility.setAccessibilityText
import views.setVisible
import com.ecwid.android.ui.settings.StoreFragment

class ResumedLifecycleAction(private val fragment: StoreFragment) {

    // Keeps the store badges up to date while the fragment's view is resumed.
    internal suspend fun run() {
        // This suspends until the lifecycle is destroyed. The block is cancelled when the
        // lifecycle drops below RESUMED and restarts when it returns.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.viewModel.badgesState.collect { badgesState ->
                fragment.newMessageCounter.setVisible(badgesState.isHelpCenterVisible)
                fragment.newMessageCounter.text = badgesState.helpCenterCounter
                // The settings item shows "1" only when the app version flag is set. Otherwise its
                // text is cleared.
                val appSettingsValue = if (badgesState . isAppVersionVisible) "1" else ""
                fragment.appSettingsItem.valueView.run {
                    text = appSettingsValue
                    setAccessibilityText(null)
                }
                // The billing and in-app purchase badges share one flag.
                fragment.billingBadge.setVisible(badgesState.isBillingBadgeVisible)
                fragment.inAppPurchaseBadge.setVisible(badgesState.isBillingBadgeVisible)
            }
        }
    }

}
