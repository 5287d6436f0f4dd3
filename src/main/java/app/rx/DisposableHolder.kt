package app.rx

import io.reactivex.disposables.CompositeDisposable

/**
 * The upload subscriptions the file upload presenter starts, kept in one place so the upload sheet
 * can clear them when it pauses. Written from those two callers.
 */
object DisposableHolder {
    @JvmStatic
    val disposables = CompositeDisposable()
}
