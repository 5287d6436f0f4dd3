package app.multiaccount

/** Posted on the bus once the store account [storeId] was removed from the device. */
class AccountDeletedEvent(val storeId: Long)
