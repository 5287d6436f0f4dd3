/*
 * Handles route-to links by starting navigation to the address in the link's query, preferring
 * Google Maps when it is installed and enabled and otherwise a generic geo intent. Without an
 * address it starts the splash flow instead. In every case the hosting activity is finished at the
 * end, so this handler launches its next screen itself rather than through a callback.
 */
package app.deeplink.handlers

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkTarget
import app.deeplink.MainDeepLinkTarget
import app.util2.PackageUtils
import com.ecwid.android.EcwidApplication
import com.ecwid.android.deeplinks.activities.DeepLinkHandlingActivity

class RouteToDeepLinkHandler(
    private val app: EcwidApplication,
    private val activity: DeepLinkHandlingActivity,
) : DeepLinkHandler() {

    override val supportedTypes: List<DeepLinkTarget> = listOf(
        MainDeepLinkTarget.ROUTE_TO,
    )

    override fun openLink(uri: Uri, target: DeepLinkTarget) {
        super.openLink(uri, target)
        val address = uri.getQueryParameter("address")
        if (address != null) {
            // Both the package lookup and the enabled check must pass; a missing package is logged
            // and treated as not installed.
            fun isGoogleMapsInstalled(): Boolean {
                val packageInfo: PackageInfo? = try {
                    activity.packageManager.getPackageInfo("com.google.android.apps.maps", 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    PackageUtils.log.a("package com.google.android.apps.maps not found", null)
                    null
                }
                // Maps must also be enabled to handle the navigation uri
                val isEnabled = PackageUtils.isPackageEnabled(
                    activity,
                    "com.google.android.apps.maps"
                )
                return packageInfo != null && isEnabled
            }

            val uriMap = if (isGoogleMapsInstalled()) {
                // Example: address "Main St 5" yields google.navigation:q=Main St 5, and
                // setPackage restricts the intent to the Maps app.
                Uri.parse("google.navigation:q=$address").let { Intent(Intent.ACTION_VIEW, it) }
                    .apply {
                        setPackage("com.google.android.apps.maps")
                    }
            } else {
                // Fallback: a geo uri with the address as its q query parameter, for any app that
                // handles geo links.
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.Builder()
                        .scheme("geo")
                        .appendQueryParameter("q", address)
                        .build()
                )
            }
            // The new-task flag lets the navigation app start in its own task.
            uriMap.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Any failure to start, such as no app for the intent, is swallowed by runCatching,
            // and the activity is still finished below.
            kotlin.runCatching { activity.startActivity(uriMap) }
        } else app.startSplash()

        activity.finish()
    }
}
