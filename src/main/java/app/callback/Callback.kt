package app.callback

/** Receives an event (written from its caller, which hands it a coupon-date update). */
fun interface Callback {
    fun onEvent(event: Any)
}
