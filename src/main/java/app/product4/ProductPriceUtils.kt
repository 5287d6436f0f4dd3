/*
 * Formats a product's price as display text, choosing the form by price mode. resolvePriceMode
 * decides the mode from the subscriptions flag, product availability and wholesale tiers.
 * formatPrice yields accessibility text and formatPriceWithRange yields a visible range, and both
 * fall back to base price formatting. Subscription forms wrap an inner price string in a period
 * template looked up through BillingPeriod, using only the first recurring charge setting. Unknown
 * periods log a warning and give null, so callers can fall back.
 */
package app.product4

import app.account2.ResourceStrings as ResourceHelper
import app.orderformat.AppFormatters
import app.product.model.Product
import app.product.model.RecurringChargeSettings
import app.resources.StringIds
import logging.LoggerFactory as Loggers

object ProductPriceUtils {

    val log = Loggers.create("ProductPriceUtils")

    /**
     * Each of the three maps holds only the six named periods, so a lookup with a CustomPeriod
     * returns null.
     */
    val billingPeriodLabels: Map<BillingPeriod, Int> = mapOf(
        BillingPeriod.Daily to StringIds.product_details_subscription_period_daily,
        BillingPeriod.Weekly to StringIds.product_details_subscription_period_weekly,
        BillingPeriod.BiWeekly to StringIds.product_details_subscription_period_biweekly,
        BillingPeriod.Monthly to StringIds.product_details_subscription_period_monthly,
        BillingPeriod.Quarterly to StringIds.product_details_subscription_period_quarterly,
        BillingPeriod.Annually to StringIds.product_details_subscription_period_annually,
    )

    val billingPeriodCountLabels: Map<BillingPeriod, Int> = mapOf(
        BillingPeriod.Daily to StringIds.products_subscription_period_daily,
        BillingPeriod.Weekly to StringIds.products_subscription_period_weekly,
        BillingPeriod.BiWeekly to StringIds.products_subscription_period_biweekly,
        BillingPeriod.Monthly to StringIds.products_subscription_period_monthly,
        BillingPeriod.Quarterly to StringIds.products_subscription_period_quarterly,
        BillingPeriod.Annually to StringIds.products_subscription_period_annually,
    )

    val billingPeriodPricingLabels: Map<BillingPeriod, Int> = mapOf(
        BillingPeriod.Daily to StringIds.product_pricing_subscription_billing_daily,
        BillingPeriod.Weekly to StringIds.product_pricing_subscription_billing_weekly,
        BillingPeriod.BiWeekly to StringIds.product_pricing_subscription_billing_biweekly,
        BillingPeriod.Monthly to StringIds.product_pricing_subscription_billing_monthly,
        BillingPeriod.Quarterly to StringIds.product_pricing_subscription_billing_quarterly,
        BillingPeriod.Annually to StringIds.product_pricing_subscription_billing_annually,
    )

    /**
     * Returns null after a warning when the period has no template. Otherwise the "price"
     * placeholder is filled with price, which may itself be null. countLabels picks
     * billingPeriodCountLabels over billingPeriodLabels.
     */
    fun formatSubscriptionPrice(
        recurringCharge: RecurringChargeSettings,
        price: String?,
        countLabels: Boolean,
    ): String? = BillingPeriod.BillingPeriodFactory.of(recurringCharge)
        .let { period ->
            (if (countLabels) billingPeriodCountLabels else billingPeriodLabels)[period]
                .also { resId ->
                    if (resId == null) {
                        // For a CustomPeriod, the interval and count are logged so the unmatched
                        // pair can be seen.
                        if (period is BillingPeriod.CustomPeriod) log.warn("Unknown billing period interval=${period.unit} count=${period.count}") else log.warn("Unknown billing period $period")
                    }
                }
                ?.let { resId ->
                    ResourceHelper.formatWithPairs(
                        resId = resId,
                        "price" to price,
                    )
                }
        }

    /**
     * For wholesale modes the result is the accessibility label that names the min and max prices,
     * not a visible range.
     */
    fun formatPrice(
        product: Product,
        subscriptionsEnabled: Boolean,
    ): String? = when (resolvePriceMode(product, subscriptionsEnabled)) {
        PriceMode.GENERAL -> formatBasePrice(product)
        PriceMode.WHOLESALE -> formatBulkPriceAccessibility(product)
        PriceMode.SUBSCRIPTION -> formatSubscriptionBase(product)
        // If there is no recurring setting, or its period has no template, the bulk label is
        // computed again and returned on its own.
        PriceMode.WHOLESALE_SUBSCRIPTION -> formatBulkPriceAccessibility(product)
            .let { price ->
                product.status.recurringChargeSettings.firstOrNull()?.let { recurringCharge ->
                    formatSubscriptionPrice(recurringCharge, price, countLabels = false)
                }
                    ?: formatBulkPriceAccessibility(product)
            }
    }

    /**
     * Precondition: wholesalePrices is non-empty, because last() throws otherwise. Within this
     * object it is only reached in wholesale modes. product.price is used as the max price and
     * the last tier as the min.
     */
    fun formatBulkPriceAccessibility(product: Product): String? = product.price
        .let { basePrice ->
            AppFormatters.euroFormatter.apply(basePrice)
                .let { maxPrice ->
                    AppFormatters.euroFormatter.apply(product.wholesalePrices.last().price)
                        .let { minPrice ->
                            ResourceHelper.formatWithPairs(
                                resId = StringIds.product_pricing_bulk_prices_accessibility_label,
                                "minPrice" to minPrice,
                                "maxPrice" to maxPrice,
                            )
                        }
                }
        }

    /**
     * For searchable products the price is the priceModifier of the default choice in the first
     * option. Example: a first option whose default choice has modifier 5 formats 5. No options,
     * no default choice or a null modifier all fall back to product.price.
     */
    fun formatBasePrice(product: Product): String? {
        val basePrice = if (product.isSearchable) {
            product.options.firstOrNull()?.choices?.firstOrNull { it.isDefault }?.priceModifier ?: product.price
        } else {
            product.price
        }
        return basePrice.let {
            AppFormatters.euroFormatter.apply(it)
        }
    }

    /**
     * Follows the same dispatch as formatPrice but shows a visible range for wholesale.
     * useCountLabels only affects WHOLESALE_SUBSCRIPTION, because SUBSCRIPTION always uses the
     * plain labels.
     */
    fun formatPriceWithRange(
        product: Product,
        subscriptionsEnabled: Boolean,
        useCountLabels: Boolean,
    ): String? = when (resolvePriceMode(product, subscriptionsEnabled)) {
        PriceMode.GENERAL -> formatBasePrice(product)
        PriceMode.WHOLESALE -> formatPriceRange(product)
        PriceMode.SUBSCRIPTION -> formatSubscriptionBase(product)
        PriceMode.WHOLESALE_SUBSCRIPTION -> formatPriceRange(product)
            .let { price ->
                product.status.recurringChargeSettings.firstOrNull()?.let { recurringCharge ->
                    formatSubscriptionPrice(recurringCharge, price, useCountLabels)
                } ?: formatPriceRange(product)
            }
    }

    /**
     * Falls back to the plain base price when there is no recurring setting or when its period has
     * no template.
     */
    fun formatSubscriptionBase(product: Product): String? = (
        product.status.recurringChargeSettings.firstOrNull()
            ?.let { recurringCharge ->
                formatSubscriptionPrice(recurringCharge, formatBasePrice(product), countLabels = false)
            }
        )
        ?: formatBasePrice(product)

    /**
     * Has the same precondition as formatBulkPriceAccessibility: wholesalePrices must be
     * non-empty. The last tier's price is passed as the first format argument and product.price as
     * the second.
     */
    fun formatPriceRange(product: Product): String? = product.price
        .let { basePrice ->
            AppFormatters.euroFormatter.apply(basePrice)
                .let { minPrice ->
                    AppFormatters.euroFormatter.apply(product.wholesalePrices.last().price)
                        .let { lastPrice ->
                            ResourceHelper.formatString(
                                resId = StringIds.product_details_price_range,
                                lastPrice,
                                minPrice,
                            )
                        }
                }
        }

    /**
     * A subscription needs both the flag and product.isAvailable(). Example: the flag off with two
     * wholesale tiers gives WHOLESALE, and the flag on for an available product with no tiers
     * gives SUBSCRIPTION. Wholesale modes are chosen only when tiers exist, which keeps last() in
     * the range and bulk functions from throwing when they are reached through here.
     */
    fun resolvePriceMode(
        product: Product,
        subscriptionsEnabled: Boolean,
    ): PriceMode {
        val isSubscription = subscriptionsEnabled && product.isAvailable()
        val hasWholesale = product.wholesalePrices.isNotEmpty()
        return when {
            isSubscription && hasWholesale -> PriceMode.WHOLESALE_SUBSCRIPTION
            !isSubscription && hasWholesale -> PriceMode.WHOLESALE
            isSubscription && !hasWholesale -> PriceMode.SUBSCRIPTION
            else -> PriceMode.GENERAL
        }
    }
}
