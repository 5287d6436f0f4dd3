/*
 * Loads the application's subscription status and keeps it in a local store, offering callback,
 * suspend and cache-read variants. The callback path fetches on io, saves on the main thread and
 * then reads the saved value back.
 */
package app.coupons.handlers

import app.subscription.ApplicationStatus
import app.velocity.TrackerStore
import com.ecwid.android.utils.NonFatalExceptionsManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import subscription.SubscriptionLoader

internal class ApplicationStatusRepository {

    class StatusLocalSource
    private val exceptionManager = NonFatalExceptionsManager
    @JvmField internal val statusApi = SubscriptionLoader()
    @JvmField internal val statusCache = TrackerStore()
    private val localSource : StatusLocalSource = StatusLocalSource()

    fun fetchStatusWithCallback(callback: (ApplicationStatus) -> Unit) {
        // save runs in doOnSuccess before the subscriber, so the callback reads the status just
        // stored; on error the failure is reported as non-fatal and the callback is not invoked.
        Single.fromCallable(OwnerValueCallable(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(::save)
            .subscribe(
                { callback(statusCache.loadSubscription()) },
                exceptionManager::reportNonFatal
            )
    }

    /**
     * Reads only the stored status on the IO dispatcher, without starting a fetch.
     */
    suspend fun fetchStatus(): ApplicationStatus {
        return withContext(Dispatchers.IO) {
            statusCache.loadSubscription()
        }
    }

    suspend fun awaitStatus(): ApplicationStatus = suspendCancellableCoroutine { continuation ->
        fetchStatusWithCallback { status -> continuation.resume(status) }
    }

    private fun save(status: ApplicationStatus) {
        statusCache.saveSubscription(status)
    }
}
