/*
 * Builds a VIEW intent with Custom Tabs extras set by hand and has the activity's branch service
 * open it with fresh event params.
 */
package app.welcome.actions

import android.content.Intent
import android.os.Bundle

import app.dialog2.EventParams

import com.ecwid.android.whitelabelwelcome.AbstractWhiteLabelWelcomeActivity
import com.myeshop.android.R

import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat

import customtabs.CustomTabsIntent

class OpenCustomTabAction(private val activity: AbstractWhiteLabelWelcomeActivity) : () -> Unit {
    override fun invoke() {
        val branchService = activity.branchService
        val intent = Intent("android.intent.action.VIEW")
        val bundle = Bundle()
        // The Custom Tabs protocol looks for the session key, even when its binder is null, to
        // treat the intent as a custom tab.
        BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null)
        intent.putExtras(bundle)
        // The toolbar colour is resolved from a resource, and instant apps are enabled.
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(activity, R.color.bluish))
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        branchService.openCustomTab(activity, CustomTabsIntent(intent), EventParams.create())
    }
}
