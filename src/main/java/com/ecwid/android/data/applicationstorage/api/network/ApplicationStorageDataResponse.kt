package com.ecwid.android.data.applicationstorage.api.network

import androidx.annotation.Keep

/**
 * A key of the application storage with its stored value.
 */
@Keep
class ApplicationStorageDataResponse {
    var key: String? = null
    var value: String? = null
}
