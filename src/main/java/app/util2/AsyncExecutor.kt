package app.util2

import functions.ResultConsumer
import functions.ThrowingSupplier
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs a task on the io scheduler and delivers its result, or its failure, on the main thread.
 */
object AsyncExecutor {

    @JvmStatic
    @JvmOverloads
    fun <T> execute(
        work: ThrowingSupplier<T>,
        onSuccess: ResultConsumer<in T>,
        onError: ResultConsumer<in Throwable>? = null,
    ): Disposable =
        Single.fromCallable { Result(work.get()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess.accept(it.value) }, { onError?.accept(it) })

    /** The same as [execute] with both callbacks given. */
    @JvmStatic
    fun <T> executeWithCallbacks(
        work: ThrowingSupplier<T>,
        onSuccess: ResultConsumer<in T>,
        onError: ResultConsumer<in Throwable>,
    ): Disposable = execute(work, onSuccess, onError)

    /** Carries a result that may be null through the Single, which allows no null item. */
    private class Result<T>(val value: T)
}
