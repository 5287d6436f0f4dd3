/*
 * Reads only the Android code from a codes JSON object, and ignores every other key.
 */
package com.ecwid.android.thirdparty.branch

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CodesResponse {

    @SerializedName(ANDROID_CODE)
    var androidCode: String? = null
        private set

    companion object {
        private const val ANDROID_CODE = "ecwid-android-app"
    }

}
