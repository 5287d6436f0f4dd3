package background

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs [block] on the io scheduler and hands its result to [onResult], or its failure to
 * [onError], on the main thread. Written from its caller (PushReceiver).
 */
fun <T : Any> createAsync(
    onResult: (T) -> Unit = {},
    onError: (Throwable) -> Unit = {},
    block: () -> T,
): Disposable =
    Single.fromCallable(block)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onResult, onError)
