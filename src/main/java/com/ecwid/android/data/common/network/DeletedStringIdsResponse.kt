/*
 * Wraps a list of deleted items, each holding both a numeric id and a string orderId.
 */
package com.ecwid.android.data.common.network

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
class DeletedStringIdsResponse {

    var total: Int = 0
    var count: Int = 0
    var limit: Int = 0
    var offset: Int = 0
    var items: ArrayList<DeletedId> = arrayListOf()

    @Keep
    class DeletedId {
        var id: Long = 0
        // Defaults to an empty string rather than null, so readers never get null here.
        var orderId: String = ""
    }
}
