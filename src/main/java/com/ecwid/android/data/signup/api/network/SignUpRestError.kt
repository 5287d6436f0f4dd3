/*
 * Holds the error code and message of a failed sign-up reply, read from the XML elements errorCode
 * and errorMessage.
 */
package com.ecwid.android.data.signup.api.network

import androidx.annotation.Keep
import errors.SignUpErrorCode
import org.simpleframework.xml.Element

@Keep
class SignUpRestError {
    @Element(name = "errorCode")
    var errorCode: SignUpErrorCode? = null
    @Element(name = "errorMessage")
    var errorMessage: String? = null
}
