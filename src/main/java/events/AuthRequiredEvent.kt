package events

/** Posted on the bus when the session needs the user to log in again; it carries no data. */
class AuthRequiredEvent
