/*
 * Holds a key and a value, both nullable strings.
 */
package com.ecwid.android.data.appstorage.api.network.objects

import androidx.annotation.Keep

@Keep
data class StoreSetupParamsResponse(
    val key: String?,
    val value: String?
)
