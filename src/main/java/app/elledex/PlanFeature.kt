/*
 * Lists the plan features used for upsale, each tied to the pricing plan type it is available on
 * and to a number used for ordering.
 */
package app.elledex

import app.account.settings2.AccountSettings

/**
 * sortOrder rises with declaration order, so ordinal order and sortOrder order agree except for
 * the tie at 3.
 */
enum class PlanFeature(
    val availableOn: AccountSettings.PricingPlanType,
    val sortOrder: Int
) {
    INSTAGRAM(AccountSettings.PricingPlanType.VENTURE, 1),
    FACEBOOK(AccountSettings.PricingPlanType.VENTURE, 2),
    /**
     * This entry and PRODUCTS_LIMIT_BUSINESS share sortOrder 3, so sorting by sortOrder alone
     * leaves their order to tie handling, and a stable sort keeps declaration order.
     */
    PRODUCTS_LIMIT_VENTURE(AccountSettings.PricingPlanType.VENTURE, 3),
    PRODUCTS_LIMIT_BUSINESS(AccountSettings.PricingPlanType.BUSINESS, 3),
    CATEGORIES(AccountSettings.PricingPlanType.VENTURE, 4),
    ABANDONED_CARTS(AccountSettings.PricingPlanType.BUSINESS, 5),
    DISCOUNT_COUPONS(AccountSettings.PricingPlanType.VENTURE, 6),
    RECURRING_SUBSCRIPTIONS(AccountSettings.PricingPlanType.BUSINESS, 7),
    ORDER_EDITOR(AccountSettings.PricingPlanType.BUSINESS, 8),
    INVENTORY_TRACKING(AccountSettings.PricingPlanType.VENTURE, 9),
    PRIVATE_NOTE(AccountSettings.PricingPlanType.BUSINESS, 10),
    CUSTOM_DOMAIN(AccountSettings.PricingPlanType.VENTURE, 11),
    RIBBONS_SUBTITLE(AccountSettings.PricingPlanType.VENTURE, 12),
    COMPARE_TO_PRICE(AccountSettings.PricingPlanType.VENTURE, 13),
    BULK_PRICES(AccountSettings.PricingPlanType.VENTURE, 14),
    DIGITAL_GOODS(AccountSettings.PricingPlanType.VENTURE, 15),
    PRODUCT_DIMENSIONS(AccountSettings.PricingPlanType.BUSINESS, 16),
    ONLINE_CHAT(AccountSettings.PricingPlanType.VENTURE, 17),
    SEO(AccountSettings.PricingPlanType.VENTURE, 18),
}
