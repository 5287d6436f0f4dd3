package events

/** An event handed to [EventSource.Listener]s, written from its callers; it carries no data they read. */
open class Event
