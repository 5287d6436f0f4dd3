/*
 * Signup account data where email and name start as empty strings, while ip, password and
 * googleLogin start null.
 */
package com.ecwid.android.data.signup.api.network.objects

import androidx.annotation.Keep

@Keep
class Merchant {
    var email: String? = ""
    var name: String? = ""
    var ip: String? = null
    var password: String? = null
    var googleLogin: GoogleLogin? = null

    /**
     * Prints only email, name and ip, leaving out password and googleLogin.
     */
    override fun toString(): String {
        return "email = $email, name = $name, ip = $ip"
    }
}
