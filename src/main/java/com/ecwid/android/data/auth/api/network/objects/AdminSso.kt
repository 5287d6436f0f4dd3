package com.ecwid.android.data.auth.api.network.objects

import androidx.annotation.Keep

/** The `admin_sso` object of the OAuth token response: the role of the admin who signed in. */
@Keep
class AdminSso {
    var role: String? = null
}
