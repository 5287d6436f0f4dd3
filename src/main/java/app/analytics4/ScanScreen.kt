package app.analytics4

/*
source - the tracker's default screen
result - the screen passed with a scan
*/
enum class ScanScreen {
    /**
     * Each value maps to a fixed event name in ScanTracker.screenName.
     */
    ORDER, PRODUCT, VARIATION, TODAY, LOGIN,
    PRODUCT_CREATING, PRODUCT_LIST, ORDER_LIST, ORDER_EDITOR, UNKNOWN
}
