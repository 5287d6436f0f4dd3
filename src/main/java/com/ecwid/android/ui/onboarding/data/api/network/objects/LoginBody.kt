/*
 * Login payload holding a Merchant and a scope, which defaults to the ecwid_auth_scope string
 * resource.
 */
package com.ecwid.android.ui.onboarding.data.api.network.objects

import androidx.annotation.Keep

import auth.R
import app.account2.ResourceStrings

@Keep
data class LoginBody(
    val merchant: Merchant = Merchant(),
    val scope: String = ResourceStrings.getStringRes(R.string.ecwid_auth_scope),
)
