/*
 * Activity hook that opens a different promo settings page at each lifecycle callback. For the
 * chosen page, it builds a URL through SsoUrlBuilder with null as the second argument and passes
 * it, along with the activity, to the share launcher. Each hook call therefore triggers one share,
 * so attaching, binding and releasing the same activity shares three different links.
 */
package app.promo

import android.app.Activity
import app.contracts.ShareLauncher
import app.di7.ActivityHook
import app.settings.SsoUrlBuilder

class PromoLauncher(
    val router: ShareLauncher
) : ActivityHook {

    override fun attachToActivity(activity: Activity) {
        openPromo(activity, SsoUrlBuilder.SettingsPage.LIGHTSPEED_PAYMENTS_PROMO)
    }

    override fun bindActivity(activity: Activity) {
        openPromo(activity, SsoUrlBuilder.SettingsPage.STORE_FINANCE)
    }

    override fun releaseActivity(activity: Activity) {
        openPromo(activity, SsoUrlBuilder.SettingsPage.LIGHTSPEED_PAYMENTS_LOWER_RATE_PROMO)
    }

    fun openPromo(context: Activity, settingsPage: SsoUrlBuilder.SettingsPage) {
        val link = SsoUrlBuilder.buildPageUrl(settingsPage, null)
        router.share(context, link)
    }

}
