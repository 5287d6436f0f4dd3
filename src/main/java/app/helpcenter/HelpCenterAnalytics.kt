/*
 * Sends help-center screen analytics: events and their parameters are string-keyed enums, and
 * parameter values become key-to-string pairs that are passed to the screen's event logger.
 */
package app.helpcenter

import app.account2.ResourceStrings
import app.analytics4.Analytics
import app.analytics4.AnalyticsScreen2
import logging.Logger2 as Logger
import app.logging3.AppLog

internal class HelpCenterAnalytics {

    val tracker = Analytics.ScreenEventLogger(screen = AnalyticsScreen2.HELP_CENTER)
    private val appLog = AppLog.instance
    val supportTracker = Logger("Get Help")

    /**
     * Looks up the text of the string resource id selection and logs it as the content name of the
     * option-select event.
     */
    fun trackSelection(selection: Int) =
        tracker.logEvent(
            eventName = HelpCenterEvent.SELECT.key,
            extraInfo = *arrayOf(
                HelpCenterEventParam.CONTENT_NAME.asPair(ResourceStrings.getString(selection)),
            ),
        )

    enum class HelpCenterEvent(val key: String) {
        OPENED("get_help_opened"),
        SELECT("get_help_option_select")
    }

    enum class HelpCenterEventParam(val key: String) {
        ONLINE_CHAT_AVAILABLE("online_chat_available"),
        SOURCE("source"),
        CONTENT_NAME("content_name");

        fun asPair(value: String) = key to value
        /**
         * Booleans are sent as the strings "true" or "false".
         */
        fun asPair(value: Boolean) = key to value.toString()
    }

}
