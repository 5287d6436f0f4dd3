package com.ecwid.android.ui.onboarding.data.api.network.objects

import androidx.annotation.Keep

@Keep
data class StoreCredentialsResponse(
    val id: Long? = null,
    val token: String? = null,
    val role: String? = null,
) {

    /**
     * Returns true if both the id and the token are present.
     */
    fun isSuccess(): Boolean {
        // A null id or a null token gives false; role is never checked.
        return id != null && token != null
    }

}
