package app.location

import app.account.settings2.GeoLocationResult
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Behaves like GeoLocationResultFunction; this is the callback LocationConnectLambda passes to the
 * settings check.
 */
class GeoLocationResultReference(
    receiver: AccountSettingsPresenter
) : FunctionReferenceImpl(
    1, receiver, AccountSettingsPresenter::class.java,
    "onGeoLocationResult",
    "onGeoLocationResult(Lcom/ecwid/android/accountsettings/model/GeoLocationResult;)V", 0
), (GeoLocationResult) -> Unit {
    override fun invoke(result: GeoLocationResult) {
        (receiver as AccountSettingsPresenter).let {
            it.handler.post(LocationResultRunnable(0, result, it))
        }
    }
}
