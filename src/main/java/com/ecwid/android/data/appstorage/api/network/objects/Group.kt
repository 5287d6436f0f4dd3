/*
 * Group ties an id and hidden flag to its available items.
 */
package com.ecwid.android.data.appstorage.api.network.objects

import androidx.annotation.Keep

@Keep
data class Group(
    val id: String?,
    val hidden: Boolean?,
    val availableItems: List<AvailableItem>?
) {
    /**
     * Takes the first item whose id equals itemId; null when no item matches or the list is null.
     */
    fun isComplete(itemId: String?): Boolean? {
        return availableItems?.find { it.id == itemId }?.complete
    }
}
