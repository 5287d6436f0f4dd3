package app.subscription

/**
 * The account status that a trial-days check hands on, as TrialDaysMapper builds it.
 */
data class ApplicationStatusResult(val status: SubscriptionStatus)
