/*
 * Carries a token reply read by Gson, each SerializedName mapping a snake_case JSON key to a
 * property; @Keep spares it from shrinking.
 */
package com.ecwid.android.satisfactionmeasure.quatevan.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("scope") val scope: String
)
