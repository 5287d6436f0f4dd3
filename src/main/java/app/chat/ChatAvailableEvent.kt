package app.chat

/** Posted on the event bus once the chat's availability for the device language is known. */
object ChatAvailableEvent
