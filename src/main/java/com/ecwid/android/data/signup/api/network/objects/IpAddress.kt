package com.ecwid.android.data.signup.api.network.objects

import androidx.annotation.Keep

/**
 * The body of the public IP lookup (`{"ip": "..."}`); the address stays null when absent.
 */
@Keep
class IpAddress {
    var ip: String? = null
}
