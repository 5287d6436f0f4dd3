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

    /**
     * The realm key used while the "use_default_password" flag is set: a 64-byte placeholder like
     * the settings realm's key, as the shipped value is not in the sources.
     */
    @JvmField
    val DEFAULT_REALM_PASSWORD: ByteArray =
        "PLACEHOLDER_KEY_PLACEHOLDER_KEY_PLACEHOLDER_KEY_PLACEHOLDER_KEY_".toByteArray()

    /** Carries a result that may be null through the Single, which allows no null item. */
    private class Result<T>(val value: T)
}
