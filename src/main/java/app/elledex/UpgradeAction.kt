/*
 * The upgrade outcomes are ProfileEvent subtypes so they travel through the store's dispatcher;
 * InAppPurchase allows a null target plan, while WebBilling requires one.
 */
package app.elledex

import app.account.settings2.AccountSettings
import com.ecwid.android.utm.UtmSource as CacheOwner
import com.ecwid.android.analytics.AnalyticsSource

sealed class UpgradeAction : ProfileEvent() {

    object ResetAction : UpgradeAction()

    data class InAppPurchase(
            val analyticsSource: AnalyticsSource,
            val utmSource: CacheOwner?,
            val targetAccountPlan: AccountSettings.PricingPlanType?
    ) : UpgradeAction()

    data class WebBilling(
            val utmSource: CacheOwner?,
            val targetPlan: AccountSettings.PricingPlanType
    ) : UpgradeAction()
}
