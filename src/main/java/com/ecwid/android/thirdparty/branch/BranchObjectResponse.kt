/*
 * Parses the link payload from a JSONObject with Gson, with no custom settings. Prefixed JSON keys
 * map to plain properties, and fields that are absent keep their defaults.
 */
package com.ecwid.android.thirdparty.branch

import androidx.annotation.Keep
import org.json.JSONObject
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

@Keep
class BranchObjectResponse {

    companion object {
        @JvmStatic
        fun fromJson(`object`: JSONObject?): BranchObjectResponse? {
            // For a null object, Kotlin's toString yields "null", which Gson parses into a null
            // result.
            val jsonString = `object`.toString()
            return GsonBuilder().create().fromJson(
                jsonString,
                BranchObjectResponse::class.java
            ) as BranchObjectResponse?
        }
    }

    /**
     * Gson fills the backing fields by reflection, so the private setters do not block parsing.
     */
    var code: String? = null
        private set

    @SerializedName("+clicked_branch_link")
    var isValid: Boolean = false
        private set
    var orderNumber: String? = null
        private set

    @SerializedName("~referring_link")
    var referringLink: String? = null
        private set

    @SerializedName("\$canonical_url")
    var canonicalUrl: String? = null
        private set

    @SerializedName("storeid")
    var storeId: Long = 0
        private set
    var storeName: String? = null
        private set

    @SerializedName("+non_branch_link")
    var nonBranchLink: String? = null
        private set

    var codes: CodesResponse? = null
        private set

}
