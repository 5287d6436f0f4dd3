package app.multiaccount

/** Posted on the bus once a store account was removed from the device; it carries no data. */
class AccountDeletedEvent
