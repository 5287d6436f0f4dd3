package com.ecwid.android.ui.onboarding.data.api.network.objects

import androidx.annotation.Keep

/**
 * Every field is optional; ip is the only one that can change after construction.
 */
@Keep
data class Merchant(
    val email: String? = null,
    val name: String? = null,
    val password: String? = null,
    var ip: String? = null,
    val googleLogin: GoogleLogin? = null,
    val appleLogin: AppleLogin? = null,
) {

    // Password and login tokens are left out of the string form.
    override fun toString(): String = "Merchant(email = $email, name = $name, ip = $ip)"

}
