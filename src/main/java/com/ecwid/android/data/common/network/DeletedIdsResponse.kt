/*
 * Wraps a list of deleted numeric ids together with total, count, limit and offset counters.
 */
package com.ecwid.android.data.common.network

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
class DeletedIdsResponse {

    var total: Int = 0
    var count: Int = 0
    var limit: Int = 0
    var offset: Int = 0
    var items: ArrayList<DeletedId> = arrayListOf()

    @Keep
    class DeletedId {
        var id: Long = 0
    }
}
