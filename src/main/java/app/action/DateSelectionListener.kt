package app.action

/**
 * Held by the customer preview presenter; it has no members of its own and nothing reads it.
 */
class DateSelectionListener
