package app.cardpager

/**
 * Implemented by card pager pages that act on the pager's button (CardWidgetPagerFragment's fab).
 */
interface BackPressHandler {
    fun onBackPressed()
}
