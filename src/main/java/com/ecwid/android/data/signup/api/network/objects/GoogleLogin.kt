/*
 * Holds a Google token for signup, which stays null until assigned.
 */
package com.ecwid.android.data.signup.api.network.objects

import androidx.annotation.Keep

@Keep
class GoogleLogin {
    var googleToken: String? = null
}
