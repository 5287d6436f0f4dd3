/*
 * Callback used by LocationConnectLambda that posts each LocationState to the presenter's handler
 * as a type-0 LocationResultRunnable.
 */
package app.location

import app.account.settings2.LocationState

class GeoLocationResultReference(private val receiver: AccountSettingsPresenter) : (LocationState) -> Unit {
    override fun invoke(result: LocationState) {
        (receiver as AccountSettingsPresenter).let {
            it.handler.post(LocationResultRunnable(0, result, it))
        }
    }
}
