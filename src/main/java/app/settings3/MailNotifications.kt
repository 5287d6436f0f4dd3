/*
 * Groups notification email settings; both fields have defaults, so MailNotifications() builds an
 * empty instance.
 */
package app.settings3

data class MailNotifications(
    val adminNotificationEmails: List<String> = listOf(),
    val customerNotificationFromEmail: String? = null
)
