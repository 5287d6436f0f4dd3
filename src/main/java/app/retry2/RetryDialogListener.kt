/*
 * Dialog callback contract extended with a retry request for a coded failure, plus a ResultBase
 * value.
 */
package app.retry2

import com.ecwid.android.retry.main.RetryDialogFragment
import app.product.result.ProductFailure
import app.product.result.ResultBase

interface RetryDialogListener : RetryDialogFragment.DialogCallback {

    fun onRetryRequested(reason: ProductFailure.ProductFailureReason.CodedFailure, onRetryResult: ResultBase)
}
