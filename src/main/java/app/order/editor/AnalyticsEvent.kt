/*
 * Base for analytics events: a name paired with any value, which is turned into a string when the
 * event is logged.
 */
package app.order.editor

abstract class AnalyticsEvent(val name: String, val value: Any?)
