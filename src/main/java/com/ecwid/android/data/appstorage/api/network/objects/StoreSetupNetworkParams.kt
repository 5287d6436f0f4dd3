/*
 * Store setup flags plus a list of groups, all of them nullable.
 */
package com.ecwid.android.data.appstorage.api.network.objects

import androidx.annotation.Keep

@Keep
data class StoreSetupNetworkParams(
    val siteNameOrAddressChanged: Boolean?,
    val coverChanged: Boolean?,
    val productAdded: Boolean?,
    val groups: List<Group>?
) {
    /**
     * Returns the first group whose id equals groupId, or null when there is no match or groups is
     * null.
     */
    fun getGroup(groupId: String?): Group? {
        return groups?.find { it.id == groupId }
    }
}
