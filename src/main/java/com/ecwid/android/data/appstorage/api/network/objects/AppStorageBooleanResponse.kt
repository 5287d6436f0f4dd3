/*
 * Holds one key with a nullable Boolean value, both null by default.
 */
package com.ecwid.android.data.appstorage.api.network.objects

import androidx.annotation.Keep

@Keep
class AppStorageBooleanResponse {
    var key: String? = null
    var value: Boolean? = null
}
