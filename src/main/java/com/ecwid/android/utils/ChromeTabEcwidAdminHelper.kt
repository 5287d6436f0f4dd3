/*
 * Opens web pages in a Custom Tab tinted with the app's background color, and uses Chrome when it
 * is installed and enabled. openCustomTab builds the tab intent. When an Action is given and its
 * icon renders to a bitmap, it also adds a toolbar button whose PendingIntent targets
 * ChromeTabBroadcastReceiver, with the action URL as the intent data. Tapping that button delivers
 * the broadcast, and the receiver opens the URL in a second tab through launchUrl. The launch only
 * runs for a FragmentActivity, as a callback passed to NoBrowserHelper together with its fragment
 * manager.
 */
package com.ecwid.android.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.core.app.BundleCompat
import app.resources2.ColorResources
import com.ecwid.android.EcwidApplication
import com.myeshop.android.R
import app.account2.FeatureFlags
import app.account2.ResourceStrings
import customtabs.CustomTabsIntent
import drawables.DrawableLoader
import imaging.toBitmapOrNull
import app.contracts.ShareLauncher
import app.store4.StoreSession
import app.settings.SsoUrlBuilder
import app.util2.NoBrowserHelper
import app.util2.PackageUtils

object ChromeTabEcwidAdminHelper : ShareLauncher {
    val featureFlags = FeatureFlags

    /**
     * Icon and title are the same resource IDs in every instance, so two Actions are equal exactly
     * when their URLs match.
     */
    class Action(val url: String) {
        val icon = R.drawable.vec_action_edit
        val title = R.string.online_store_settings_edit_store

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Action) return false
            if (url != other.url) return false
            if (icon != other.icon) return false
            return title == other.title
        }

        override fun hashCode(): Int {
            // With a URL hash of 1, icon 2 and title 3, the result is (1*31+2)*31+3 = 1026.
            return (url.hashCode() * 31 + icon) * 31 + title
        }

        override fun toString(): String {
            return "Action(url=$url, icon=$icon, title=$title)"
        }
    }

    class ChromeTabBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            @Suppress("NAME_SHADOWING")
            var intent = intent ?: return
            @Suppress("NAME_SHADOWING")
            var context = context ?: return
            // Only broadcasts whose extra names this app's package are acted on, and openCustomTab
            // puts application.packageName there for its own button.
            val packageName = intent.getStringExtra("extra_package")
            if (context.packageName != packageName) return
            val url = intent.dataString ?: return
            try {
                val colorSystemBackground = ResourceStrings.getColor(ColorResources.color_system_background)
                intent = Intent("android.intent.action.VIEW").apply {
                    putExtras(Bundle().also {
                        // The session extra must be present, even with a null binder, for the
                        // browser to treat the VIEW intent as a Custom Tab.
                        BundleCompat.putBinder(it, "android.support.customtabs.extra.SESSION", null)
                    })
                    putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", colorSystemBackground)
                    putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                }
                val tabIntent = CustomTabsIntent(intent)
                // A receiver's context is not an Activity, so starting the tab from it needs a new
                // task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ChromeTabEcwidAdminHelper.launchUrl(tabIntent, context, url)
            } catch (th: Exception) {
                // Failures to open the tab are ignored
            }
        }
    }

    @JvmStatic
    fun launchUrl(customTabsIntent: CustomTabsIntent, context: Context, url: String) {
        val manager = EcwidApplication.instance.packageManager
        val chromeInstalled = PackageUtils.isPackageInstalled(manager, "com.android.chrome")
        val chromeEnabled = PackageUtils.isPackageEnabledSetting(manager, "com.android.chrome")
        // When Chrome is missing or disabled, the package stays unset and the system picks
        // whichever app handles the URL.
        if (chromeInstalled && chromeEnabled) {
            customTabsIntent.intent.`package` = "com.android.chrome"
        }

        val urlUri = Uri.parse(url)
        if (featureFlags.isLiveChatTrialAllowed()) {
            // The URI with the token is built but not used; the original URI is opened
            urlUri.buildUpon().appendQueryParameter("token", StoreSession.tokenHolder.getToken()).build()
        }
        customTabsIntent.launchUrl(context, urlUri)
    }

    @JvmStatic
    fun openCustomTab(activity: Activity, url: String, action: Action?) {
        val crRgb = ResourceStrings.getColor(ColorResources.color_system_background)

        val builder = CustomTabsIntent.Builder(0).apply {
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", crRgb)

            action?.let {
                val drawable = DrawableLoader.getDrawable(activity, it.icon)
                // A missing drawable or one that cannot become a bitmap drops the action button
                // without any error, and the tab opens without it.
                if (drawable != null) {
                    drawable.toBitmapOrNull()?.let { bitmap ->
                        val description = ResourceStrings.getStringRes(it.title)
                        val application = EcwidApplication.instance
                        val intent = Intent(application, ChromeTabBroadcastReceiver::class.java).apply {
                            data = Uri.parse(action.url)
                            putExtra("extra_package", application.packageName)
                        }
                        // Every button uses request code 0. Android tells PendingIntents apart by
                        // component and data, not by extras, so a different action URL gives a
                        // distinct PendingIntent, while the same URL reuses the existing one.
                        val pendingIntent = PendingIntent.getBroadcast(application, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                        val bundle = Bundle()
                        bundle.putInt("android.support.customtabs.customaction.ID", 0)
                        bundle.putParcelable("android.support.customtabs.customaction.ICON", bitmap)
                        bundle.putString("android.support.customtabs.customaction.DESCRIPTION", description)
                        bundle.putParcelable("android.support.customtabs.customaction.PENDING_INTENT", pendingIntent)
                        this.intent.putExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE", bundle)
                        // With tinting off, the icon keeps its own colors instead of taking the
                        // toolbar tint.
                        this.intent.putExtra("android.support.customtabs.extra.TINT_ACTION_BUTTON", false)
                    }
                }
            }
        }

        if (activity is FragmentActivity) {
            // The instant-apps extra reads builder.enabled when the callback runs, not when the
            // builder was made.
            val callback = {
                builder.intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", builder.enabled)
                val tabIntent = CustomTabsIntent(builder.intent)
                ChromeTabEcwidAdminHelper.launchUrl(tabIntent, activity, url)
                Unit
            }
            val supportFragmentManager = activity.supportFragmentManager
            NoBrowserHelper.runOrShowNoBrowserDialog(supportFragmentManager, callback)
            return
        }
    }

    @JvmStatic
    fun openCustomTabWithStyle(activity: Activity, url: String, page: SsoUrlBuilder.SettingsPage?) {
        page ?: return

        // getValue throws NoSuchElementException if the page has no entry in pageUrls.
        val settingsUrl = SsoUrlBuilder.pageUrls.getValue(page)
        val editStoreUrl = SsoUrlBuilder.buildSsoUrl(settingsUrl, null, true)
        // The tab shows url, while the action button carries the SSO settings URL, which the
        // receiver opens in a new tab when tapped.
        openCustomTab(activity, url, Action(editStoreUrl))
    }

    /**
     * Sharing opens the tab without an action button; like a non-FragmentActivity, a null activity
     * opens nothing.
     */
    override fun share(activity: Activity?, url: String) {
        if (activity != null) openCustomTab(activity, url, null)
    }
}
