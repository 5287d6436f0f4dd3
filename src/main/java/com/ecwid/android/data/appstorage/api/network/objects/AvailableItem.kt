/*
 * One item id with a nullable completion flag; either may be null.
 */
package com.ecwid.android.data.appstorage.api.network.objects

import androidx.annotation.Keep

@Keep
data class AvailableItem(
    val id: String?,
    val complete: Boolean?
)
