/*
 * Singleton that runs USPS create and update calls on the IO scheduler and delivers their results
 * on the main thread. On success it reloads account settings, whose callbacks post Added or
 * Updated. A failed call posts AddError or UpdateError. All calls share one UspsApiHolder.
 */
package minevel

import app.account.settings2.AccountSettingsManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.usps.UspsCreationData
import app.usps.UspsUpdateData

object UspsShippingRepository {

    enum class UspsValidationError {
        NAME_ALREADY_EXISTS,
        INCOMPLETE_ADDRESS,
    }

    var lastError: UspsValidationError? = null

    val apiHolder = UspsApiHolder()

    fun createUsps(request: UspsCreationData) {
        // The created id goes to AddUspsSuccessLambda, which ignores it and only reloads settings.
        Single.fromCallable(CreateUspsLambda(apiHolder, request)::invoke)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddUspsSuccessLambda::invoke, UspsAddErrorHandler(this)::invoke)
    }

    /** Switches the USPS method on or off; success reloads account settings before Updated is posted. */
    fun updateUsps(request: UspsUpdateData) {
        Single.fromCallable(UpdateUspsLambda(apiHolder, request)::invoke)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpdateUspsSubscriptionLambda(request)::invoke, UspsUpdateErrorHandler(this)::invoke)
    }

    object AddUspsSuccessLambda : (String?) -> Unit {
        override fun invoke(s: String?) {
            AccountSettingsManager.load(PostUspsAddedLambda, PostUspsAddFailedLambda)
        }
    }

    class UspsAddErrorHandler(private val repository: UspsShippingRepository) : (Throwable) -> Unit {
        override fun invoke(t: Throwable) {
            // Wraps the throwable so the presenter can check for a 409 name conflict.
            org.greenrobot.eventbus.EventBus.getDefault().post(ManageUspsEvent.AddError(t))
        }
    }
}
