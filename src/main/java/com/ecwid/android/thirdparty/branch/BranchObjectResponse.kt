package com.ecwid.android.thirdparty.branch

import androidx.annotation.Keep
import org.json.JSONObject
import s80.j_2
import t80.b_2

@Keep
class BranchObjectResponse {

    companion object {
        @JvmStatic
        fun fromJson(`object`: JSONObject?): BranchObjectResponse? {
            // A null object becomes the string "null" here, so the parse still runs instead of
            // returning early.
            val jsonString = `object`.toString()
            return j_2().a().e(
                BranchObjectResponse::class.java,
                jsonString
            ) as BranchObjectResponse?
        }
    }

    /**
     * The setters are private, so code outside this class can only read these values.
     */
    var code: String? = null
        private set

    @b_2("+clicked_branch_link")
    var isValid: Boolean = false
        private set
    var orderNumber: String? = null
        private set

    @b_2("~referring_link")
    var referringLink: String? = null
        private set

    /**
     * The backslash escapes Kotlin's string template, so the literal key is "$canonical_url".
     */
    @b_2("\$canonical_url")
    var canonicalUrl: String? = null
        private set

    @b_2("storeid")
    var storeId: Long = 0
        private set
    var storeName: String? = null
        private set

    @b_2("+non_branch_link")
    var nonBranchLink: String? = null
        private set

    var codes: CodesResponse? = null
        private set

}
