/*
 * Deletes one stored account when invoked. StoreDeleteAction for the account id runs on an io
 * thread, and its result is delivered on the main thread to an IndexedConsumer wrapping
 * PostSwitchStoreEvent. Failures go to DeleteAccountErrorLogger.
 */
package app.dialog

import app.customers.IndexedConsumer
import app.multiaccount.Account
import app.multiaccount.DeleteAccountErrorLogger
import app.multiaccount.PostSwitchStoreEvent
import app.multiaccount.StoreDeleteAction
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoadAccountAction(
    @JvmField
    val presenter: AccountSwitchPresenter,
    @JvmField
    val account: Account
) : Function0<Unit> {
    override fun invoke() {
        val accountId = account.id.toLong()
        val deleteAction = StoreDeleteAction(accountId)
        val onDeleted = PostSwitchStoreEvent(accountId)
        Single.fromCallable(deleteAction::invoke).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(IndexedConsumer(2, onDeleted), DeleteAccountErrorLogger::invoke)
    }
}
