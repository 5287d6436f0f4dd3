/*
 * Works out, from the current pricing plan and the UTM source, which plan to upsell to and the
 * ordered list of feature cards to show. Both values are computed once in init from the
 * constructor properties, so they never change for a given state. channelId and analyticsSource
 * are only carried along and printed.
 */
package app.elledex

import app.account.settings2.AccountSettings
import app.account2.FeatureFlags
import com.ecwid.android.analytics.AnalyticsSource
import com.ecwid.android.utm.UtmSource as CacheOwner
import java.util.EnumMap

data class UpsaleState (
    val currentAccountPlan: AccountSettings.PricingPlanType,
    val channelId: String,
    val utmSource: CacheOwner?,
    val analyticsSource: String
) {
    val availableOn: AccountSettings.PricingPlanType
    val features: List<PlanFeature>

    init {
        // A category-limit source upsells the next products-limit tier: Free gets the Venture
        // tier, Venture gets the Business tier, and any other plan gets no feature.
        var feature: PlanFeature? = if (utmSource == CacheOwner.CATEGORY_LIMIT) {
            when (currentAccountPlan) {
                AccountSettings.PricingPlanType.FREE -> PlanFeature.PRODUCTS_LIMIT_VENTURE
                AccountSettings.PricingPlanType.VENTURE -> PlanFeature.PRODUCTS_LIMIT_BUSINESS
                else -> null

            }
        } else {
            // Other sources are looked up in featureBySource; a null or unmapped source yields no
            // feature.
            utmSource?.let(featureBySource::get)
        }
        // Without a feature the target defaults to Business. For example, a null UTM source on a
        // Free plan gives Business and, below, all Venture and Business features except
        // PRODUCTS_LIMIT_VENTURE.
        availableOn = feature?.availableOn ?: AccountSettings.PricingPlanType.BUSINESS

        val paymentsEnabled = FeatureFlags.isPaymentsEnabled()
        // Recurring subscriptions are listed only while the payments feature flag is on.
        val allFeatures = PlanFeature.values().filter { it != PlanFeature.RECURRING_SUBSCRIPTIONS || paymentsEnabled }
        // A free account upsold straight to Business also sees the Venture features
        val filtered = if (currentAccountPlan == AccountSettings.PricingPlanType.FREE && availableOn == AccountSettings.PricingPlanType.BUSINESS)
            allFeatures
                .filter { it.availableOn == AccountSettings.PricingPlanType.VENTURE || it.availableOn == AccountSettings.PricingPlanType.BUSINESS }
                .filter { it != PlanFeature.PRODUCTS_LIMIT_VENTURE }
        else
            allFeatures.filter { it.availableOn == availableOn }
        // The matched feature, or null, is handed to the comparator that orders the cards.
        features = filtered.sortedWith(SortOrderComparator(FeatureCardComparator(feature)))
    }

    override fun toString(): String {
        return "UpsaleState(currentAccountPlan=$currentAccountPlan, channelId=$channelId, utmSource=$utmSource, analyticsSource=${AnalyticsSource(analyticsSource)})"
    }

    companion object {
        /**
         * UTM sources absent from this map leave the feature null.
         */
        private val featureBySource: EnumMap<CacheOwner, PlanFeature> = EnumMap(mapOf(
            Pair(CacheOwner.INSTAGRAM_SHOPPING, PlanFeature.INSTAGRAM),
            Pair(CacheOwner.FB_SHOPS, PlanFeature.FACEBOOK),
            Pair(CacheOwner.CATEGORY_LIMIT, PlanFeature.CATEGORIES),
            Pair(CacheOwner.ABANDONED_CARTS, PlanFeature.ABANDONED_CARTS),
            Pair(CacheOwner.DISCOUNT_COUPONS, PlanFeature.DISCOUNT_COUPONS),
            Pair(CacheOwner.CUSTOM_DOMAIN, PlanFeature.CUSTOM_DOMAIN),
            Pair(CacheOwner.RECURRING_SUBSCRIPTIONS, PlanFeature.RECURRING_SUBSCRIPTIONS),
            Pair(CacheOwner.ORDER_EDITOR, PlanFeature.ORDER_EDITOR),
            Pair(CacheOwner.INVENTORY_TRACKING, PlanFeature.INVENTORY_TRACKING),
            Pair(CacheOwner.PRIVATE_NOTE, PlanFeature.PRIVATE_NOTE),
            Pair(CacheOwner.RIBBON_SUBTITLE, PlanFeature.RIBBONS_SUBTITLE),
            Pair(CacheOwner.COMPARE_TO_PRICE, PlanFeature.COMPARE_TO_PRICE),
            Pair(CacheOwner.WHOLESALE_PRICES, PlanFeature.BULK_PRICES),
            Pair(CacheOwner.PRODUCT_DIMENSIONS, PlanFeature.PRODUCT_DIMENSIONS),
            Pair(CacheOwner.E_GOODS, PlanFeature.DIGITAL_GOODS),
            Pair(CacheOwner.ONLINE_CHAT, PlanFeature.ONLINE_CHAT),
            Pair(CacheOwner.SEO, PlanFeature.SEO)
        ))
    }
}
