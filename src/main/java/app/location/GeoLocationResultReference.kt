package app.location

import app.account.settings2.GeoLocationResult

/**
 * Behaves like GeoLocationResultFunction; this is the callback LocationConnectLambda passes to the
 * settings check.
 */
class GeoLocationResultReference(private val receiver: AccountSettingsPresenter) : (GeoLocationResult) -> Unit {
    override fun invoke(result: GeoLocationResult) {
        (receiver as AccountSettingsPresenter).let {
            it.handler.post(LocationResultRunnable(0, result, it))
        }
    }
}
