/*
 * Lists the apps that can be offered for directions. Each entry pairs an icon resource and a name
 * resource with the name reported to analytics and a package name string.
 */
package app.directions

import app.order2.DrawableRes
import app.resources.StringIds

enum class DirectionsApp(
        val drawableResId: Int,
        val nameResId: Int,
        val analyticName: String,
        val packageName: String) {

    GOOGLE_MAPS(DrawableRes.ic_google_direction, StringIds.directions_google_maps, "google_maps", "com.google.android.apps.maps"),
    WAZE(DrawableRes.ic_waze_direction, StringIds.directions_waze, "waze", "com.waze"),
    MOOVIT(DrawableRes.ic_mooveit_direction, StringIds.directions_moovit, "moovit", "com.tranzmate"),
    BROWSER(DrawableRes.ic_browser_direction, StringIds.directions_browser, "browser", "browser")
}
