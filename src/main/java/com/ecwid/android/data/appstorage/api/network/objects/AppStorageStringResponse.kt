package com.ecwid.android.data.appstorage.api.network.objects

import androidx.annotation.Keep

/**
 * A key of the application storage with its value as text.
 */
@Keep
class AppStorageStringResponse {
    var key: String? = null
    var value: String? = null
}
