/*
 * Carries a store's link data, and chooses an auth code from the direct code or the nested codes.
 */
package com.ecwid.android.thirdparty.branch

import androidx.annotation.Keep
import app.branch2.BranchCodes
import com.ecwid.android.common.StoreInfo

@Keep
data class BranchObject(
    val storeInfo: StoreInfo,
    val code: String? = null,
    val isValid: Boolean = false,
    val orderNumber: String? = null,
    val referringLink: String? = null,
    val canonicalUrl: String? = null,
    val nonBranchLink: String? = null,
    private val codes: BranchCodes? = null
) {
    companion object

    /**
     * Uses code when it is not null, and otherwise the Android entry of codes.
     */
    val authCode: String?
        get() = code ?: codes?.androidCode

    val fragmentOfCanonicalUrl: String? get() {
        // Returns the text after the last '#'. For example "a#b#c" gives "c", and a URL with no
        // '#' comes back whole.
        return canonicalUrl?.split('#')?.lastOrNull()
    }
}
