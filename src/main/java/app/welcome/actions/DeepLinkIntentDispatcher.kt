/*
 * Binds a deep-link activity so that an incoming intent can be handed to launchIfAuthorized as a
 * function value.
 */
package app.welcome.actions

import android.content.Intent

import com.ecwid.android.whitelabelwelcome.AbstractWhiteLabelDeepLinkActivity

class DeepLinkIntentDispatcher(private val activity: AbstractWhiteLabelDeepLinkActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        AbstractWhiteLabelDeepLinkActivity.launchIfAuthorized(activity, intent)
    }
}
