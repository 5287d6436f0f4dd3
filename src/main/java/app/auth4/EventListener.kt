/*
 * Listener told, per numeric event id, whether the event was reported or failed.
 */
package app.auth4

interface EventListener {
    fun onEventReported(id: Long, name: String, extra: String)
    fun onEventFailed(id: Long, error: String)
}
