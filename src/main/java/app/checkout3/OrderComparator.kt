/*
 * Orders option selections by selectionTitle. It throws on a null element; with compareValues,
 * null titles sort before non-null ones.
 */
package app.checkout3

import app.order5.OrderItemOptionSelectionInfo
import kotlin.comparisons.compareValues

class OrderComparator : Comparator<OrderItemOptionSelectionInfo> {
    override fun compare(o1: OrderItemOptionSelectionInfo?, o2: OrderItemOptionSelectionInfo?): Int {
        return compareValues(o1!!.selectionTitle, o2!!.selectionTitle)
    }
}
