package app.billing.plan

/**
 * A command the subscription screen's view model sends to its fragment: an error dialog to show or
 * a plan page to open.
 */
interface BillingDestination
