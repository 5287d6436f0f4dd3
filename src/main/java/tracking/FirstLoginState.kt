package tracking

/** Whether the current login is the store's first one on any device, as worked out at start-up. */
object FirstLoginState {
    @JvmStatic
    var firstLogin: Boolean = false
}
