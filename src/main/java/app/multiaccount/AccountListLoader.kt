/*
 * Given the stored accounts, loads the active store id off the main thread, then passes the result
 * through StoreIdCallbackAdapter to an AccountMapper built from those accounts, which hands the
 * account list to onLoaded.
 */
package app.multiaccount

import app.store3.UserAccount
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class AccountListLoader(
    private val onLoaded: (List<Account>) -> Unit
) : (List<UserAccount>) -> Unit {

    override fun invoke(sources: List<UserAccount>) {
        val mapper = AccountMapper(sources, onLoaded)
        val onStoreLoaded = StoreIdCallbackAdapter(mapper)
        // The action runs on an IO thread and both handlers on the main thread; a failure is only
        // logged, so onLoaded is not called.
        Single.fromCallable { LoadStoreIdAction() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onStoreLoaded(it) }, { StoreErrorLogger(it) })
    }

}
