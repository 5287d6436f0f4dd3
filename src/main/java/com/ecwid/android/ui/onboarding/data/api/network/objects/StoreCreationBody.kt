/*
 * Store-creation payload holding a Merchant and an AffiliatePartner, both default-constructed.
 */
package com.ecwid.android.ui.onboarding.data.api.network.objects

import androidx.annotation.Keep

@Keep
data class StoreCreationBody(
    val merchant: Merchant = Merchant(),
    val affiliatePartner: AffiliatePartner = AffiliatePartner(),
)
