package ticks

/** Posted on the event bus when the request tagged [tick] has finished. */
class TickEvent(val tick: Long)

/** Posted on the event bus when the request tagged [tickId] has failed with [error]. */
class TickErrorEvent(val tickId: Long, val error: Throwable)
