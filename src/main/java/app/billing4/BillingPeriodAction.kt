package app.billing4

/**
 * Every action of the billing-period store: user actions, intents, events and effects.
 */
sealed class BillingPeriodAction
