package passcode

/** Posted on the event bus after the passcode settings were saved. */
class PassCodeModelUpdatedEvent
