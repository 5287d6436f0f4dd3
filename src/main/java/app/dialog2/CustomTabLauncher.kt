/*
 * Opens a URL in a Custom Tab by building the VIEW intent and its customtabs extras by hand. It
 * then wraps that intent and passes it, with the URL, to the inherited openUrl. The toolbar is
 * tinted with the primary background color.
 */
package app.dialog2

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.resources2.ColorResources
import app.util2.CustomTabsHelper
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat

/**
 * Opens a URL in a Custom Tab tinted with the app's primary background color.
 */
class CustomTabLauncher : CustomTabsHelper() {

        fun openCustomTab(activity: FragmentActivity, url: String) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                        val extras = Bundle().apply {
                                // Under the Custom Tabs protocol, the presence of this session key
                                // marks the intent as a Custom Tab request, even when the binder
                                // is null.
                                BundleCompat.putBinder(this, "android.support.customtabs.extra.SESSION", null)
                        }
                        putExtras(extras)
                        val primaryColor = ColorResources.u2_background_primary
                        // The color resource id is resolved against the activity to a color int,
                        // because the toolbar extra takes a color value, not a resource id.
                        putExtra(
                                "android.support.customtabs.extra.TOOLBAR_COLOR",
                                ContextCompat.getColor(activity, primaryColor),
                        )
                        // Instant apps are allowed to handle the URL.
                        putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                }
                val tabsIntent = customtabs.CustomTabsIntent(intent)
                openUrl(activity, tabsIntent, url)
        }
}
