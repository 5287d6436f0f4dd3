/*
 * Orders person records by id, treating a null id as 0, so it sorts before positive ids.
 */
package app.orders.sorting

import com.ecwid.android.data.orders.api.network.OrdersResponse

class PersonInfoIdComparator : Comparator<OrdersResponse.PersonInfo> {
    override fun compare(first: OrdersResponse.PersonInfo, second: OrdersResponse.PersonInfo): Int {
        return compareValues(first.id ?: 0L, second.id ?: 0L)
    }
}
