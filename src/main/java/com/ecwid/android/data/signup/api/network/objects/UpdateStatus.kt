/*
 * Status result where success() needs both id and token to be non-null; only code inside this
 * class can assign token.
 */
package com.ecwid.android.data.signup.api.network.objects

import androidx.annotation.Keep

@Keep
class UpdateStatus {
    var id: Long? = null
    var token: String? = null
        private set

    fun success(): Boolean {
        return id != null && token != null
    }

    override fun toString(): String {
        return "id = $id token = $token"
    }
}
