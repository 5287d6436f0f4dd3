/*
 * Holds an authentication reply in snake_case fields. Every field is nullable and starts as null,
 * and @Keep stops shrinking from removing the class.
 */
package com.ecwid.android.data.auth.api.network.objects

import androidx.annotation.Keep

@Keep
class AuthResponse {
    var store_id: Long? = null
    var access_token: String? = null
    var token_type: String? = null
    var scope: String? = null
    var admin_sso: AdminSso? = null
    var email: String? = null

    companion object
}
