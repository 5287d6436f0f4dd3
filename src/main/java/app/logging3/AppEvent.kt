/*
 * App lifecycle and usage events passed to AppLog.logEvent.
 */
package app.logging3

enum class AppEvent {
    APP_OPENED,
    APP_CLOSED,
    WIFI_CONNECTED,
    CHAT_OPENED,

    /**
     * Member for events outside the named cases.
     */
    UNDEFINED
}
