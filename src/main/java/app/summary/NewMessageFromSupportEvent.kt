package app.summary

/**
 * Event carrying the number of new messages from support.
 */
data class NewMessageFromSupportEvent (val newMessages: Int)
