package tracking

/** Conversion events sent to Firebase Analytics, by their Firebase event name. */
enum class AnalyticsEventType(val eventName: String) {
    PURCHASE("purchase"),
    COMPLETE_REGISTRATION("sign_up"),
}
