package analytics

/**
 * Posted on the account-settings bus each time the store profile was updated, written from its
 * callers; receivers read the new settings from AccountSettingsManager. It carries no data.
 */
class AnalyticsEvent
