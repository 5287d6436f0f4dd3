/*
 * Pairs an optional error message with an optional billing result code.
 */
package com.ecwid.android.data.billing.acknowledgement.model

import androidx.annotation.Keep
import app.billing3.BillingResultCode

@Keep
data class AcknowledgementError(
    val errorMessage: String?,
    val errorType: BillingResultCode?
)
