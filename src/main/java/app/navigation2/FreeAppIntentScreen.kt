/*
 * External destination that builds an intent for a custom action, restricted to the host app's own
 * package so only its components can match it.
 */
package app.navigation2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import ui.navigation.ExternalDestination

class FreeAppIntentScreen : ExternalDestination {

    override fun createIntent(activity: FragmentActivity) : Intent {
        return Intent("com.myeshop.android.Free").apply {
            setPackage(activity.packageName)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}
