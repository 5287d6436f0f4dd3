/*
 * Holds an optional Google token; it is null by default.
 */
package com.ecwid.android.ui.onboarding.data.api.network.objects

import androidx.annotation.Keep

@Keep
class GoogleLogin(
    val googleToken: String? = null,
)
