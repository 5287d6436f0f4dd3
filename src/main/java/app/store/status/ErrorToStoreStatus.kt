/*
 * Failure callback that maps a thrown error to an ErrorKind and passes it to onResult once. Only a
 * RetrofitError carries an HTTP status; any other throwable, and any unmatched code, becomes
 * UNKNOWN.
 */
package app.store.status

import app.errors.ErrorCode
import app.network.ErrorResponses
import app.util2.ServerErrorRange
import com.ecwid.android.retrofit.RetrofitError

class ErrorToStoreStatus(
        val onResult: (ErrorKind) -> Unit,
        val owner: ApiClientHolder
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val retrofitError = error as? RetrofitError
        val kind = if (retrofitError == null) ErrorKind.UNKNOWN else {
            when (retrofitError.statusCode) {
                404 -> ErrorKind.DELETED
                // A 402 alone is ambiguous, so the parsed error body decides: STORE_IS_SUSPENDED
                // gives SUSPENDED, and any other code or a null parse gives UPGRADE_REQUIRED.
                402 -> {
                    val status = ErrorResponses.fromRetrofitError(retrofitError)
                    if (status?.errorCode == ErrorCode.STORE_IS_SUSPENDED) ErrorKind.SUSPENDED else ErrorKind.UPGRADE_REQUIRED
                }
                403 -> ErrorKind.AUTH_FAILED
                in ServerErrorRange.SERVER_ERROR_RANGE -> ErrorKind.SERVER_ERROR
                else -> ErrorKind.UNKNOWN
            }
        }
        onResult(kind)
    }
}
