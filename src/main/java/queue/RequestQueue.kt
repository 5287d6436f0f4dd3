package queue

/**
 * Holds the request code a screen's presenter was created with; the store statistics screen
 * reads it back when its views are initialised.
 */
class RequestQueue(val code: Int)
