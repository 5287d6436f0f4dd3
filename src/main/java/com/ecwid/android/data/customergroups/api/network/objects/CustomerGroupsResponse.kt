/*
 * Lists customer groups, each with a numeric id and a name, alongside total, count, limit and
 * offset counters.
 */
package com.ecwid.android.data.customergroups.api.network.objects

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
class CustomerGroupsResponse {
    var total: Int = 0
    var count: Int = 0
    var limit: Int = 0
    var offset: Int = 0
    var items: ArrayList<CustomerGroup> = arrayListOf()

    @Keep
    class CustomerGroup {
        var id: Long = 0
        // Nullable with a null default, so a group may lack a name and callers must check.
        var name: String? = null
    }
}
