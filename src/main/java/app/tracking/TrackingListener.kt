package app.tracking

/**
 * Screen events of the order-tracking flow. Written from its one implementation, bound in
 * AppModules.
 */
interface TrackingListener {
    fun onOrderModalImpression(orderNumber: Long)
    fun onZeroData()
    fun onLoadingError()
    fun onInvalidStorenameOrToken()
}
