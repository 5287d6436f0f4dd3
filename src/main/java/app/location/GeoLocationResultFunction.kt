package app.location

import app.account.settings2.GeoLocationResult
import kotlin.jvm.internal.FunctionReferenceImpl

class GeoLocationResultFunction(
    receiver: AccountSettingsPresenter
) : FunctionReferenceImpl(
    1, receiver, AccountSettingsPresenter::class.java,
    "onGeoLocationResult",
    "onGeoLocationResult(Lcom/ecwid/android/accountsettings/model/GeoLocationResult;)V", 0
), (GeoLocationResult) -> Unit {
    override fun invoke(result: GeoLocationResult) {
        val receiver = receiver as AccountSettingsPresenter
        // Posting moves handling onto the presenter's handler instead of running it inside the
        // caller's callback.
        receiver.handler.post(LocationResultRunnable(0, result, receiver))
    }
}
