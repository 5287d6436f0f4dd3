/*
 * Collects store-level settings such as closed state, name, logos, analytics, order comments,
 * stock visibility, sale recovery, subscriptions and payment details.
 */
package app.settings3

/**
 * Every parameter has a default, so Settings() gives an open store, all flags false, nullable
 * fields null and default subscription settings.
 */
data class Settings(
    val closed: Boolean = false,
    val storeName: String = "",
    val invoiceLogoUrl: String? = null,
    val emailLogoUrl: String? = null,
    val googleRemarketingEnabled: Boolean = false,
    val googleAnalyticsId: String? = null,
    val orderCommentsEnabled: Boolean = false,
    val orderCommentsCaption: String? = null,
    val orderCommentsRequired: Boolean = false,
    val hideOutOfStockProductsInStorefront: Boolean = false,
    val autoAbandonedSalesRecovery: Boolean = false,
    val recurringSubscriptionsSettings: RecurringSubscriptionsSettings = RecurringSubscriptionsSettings(),
    val lsPaymentsDetails: LightspeedPaymentsDetails? = null,
)
