/*
 * Given a token, runs an authorized request for the account on an IO thread; its result reaches
 * callback on the main thread, through AvailableStatusCallback on success or ErrorToStoreStatus on
 * failure.
 */
package app.multiaccount

import app.store.status.AuthorizedApplicationRequest
import app.store.status.AvailableStatusCallback
import app.store.status.ErrorKind
import app.store.status.ErrorToStoreStatus
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class TokenLoader(
    private val account: Account,
    private val callback: (ErrorKind) -> Unit
) : (String?) -> Unit {

    override fun invoke(token: String?) {
        val service = MultiAccountModel.accountService
        val accountId = account.id
        val onSuccess = AvailableStatusCallback(callback)
        val onError = ErrorToStoreStatus(callback, service)
        // The request object is built now with the possibly null token, but it is only invoked on
        // subscription, on the IO thread.
        Single.fromCallable(AuthorizedApplicationRequest(service, accountId, token)::invoke)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { onError(it) })
    }

}
