/*
 * Order view entries carry a timestamp and one of three view modes; neither subclass adds anything
 * further.
 */
package orderview

abstract class OrderViewItem(val timestamp: Long, val mode: ViewMode) {
    class TimedItem(timestamp: Long, mode: ViewMode) : OrderViewItem(timestamp, mode)
    class TimedOverview(timestamp: Long, mode: ViewMode) : OrderViewItem(timestamp, mode)

    enum class ViewMode {
        LIST, OVERVIEW, DETAILS
    }
}
