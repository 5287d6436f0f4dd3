/*
 * Bundles signup data for store creation: a new Merchant, an AffiliatePartner with its default
 * source, and a profile that outside code can read but only this class can set. toString returns
 * only the merchant's text.
 */
package com.ecwid.android.data.signup.api.network.objects

import androidx.annotation.Keep

import bt.AccountItem

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

@Keep
class StoreCreationInfo(signUpData: AccountItem) {
    val merchant = Merchant()
    val affiliatePartner = AffiliatePartner()

    var profile: ProfileRequestBody? = null
        private set

    private fun addGoogleLogin(signUpData: AccountItem) {
    }

    override fun toString(): String {
        return merchant.toString()
    }
}
