package app.converters

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Shared helpers the callers reach as AppUtils. */
object AppUtils {

    /**
     * Runs [work] on the io scheduler and hands its result to [onSuccess] on the main thread.
     * A failure goes to [onError]; without one it is dropped.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> subscribeAsync(
        onSuccess: (T) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        work: () -> T,
    ): Disposable =
        Single.fromCallable { Result(work()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it.value) }, { onError?.invoke(it) })

    /** Carries a result that may be null through the Single, which allows no null item. */
    private class Result<T>(val value: T)
}
