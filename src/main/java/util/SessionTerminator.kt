package util

import functions.ResultConsumer
import functions.ValueSupplier
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Ends the session for the Application's logout and reset, written from those two calls: the
 * closing step runs on the io scheduler, then [terminate]'s second handler runs on the main
 * thread with null, or with the closing step's failure.
 */
object SessionTerminator {

    @JvmStatic
    fun terminate(closeStep: ValueSupplier<*>, onDone: ResultConsumer<Throwable?>) {
        Completable.fromAction { closeStep.get() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onDone.accept(null) }, { onDone.accept(it) })
    }
}
