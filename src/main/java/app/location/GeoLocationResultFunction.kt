/*
 * Posts each LocationState to the presenter's handler as a type-0 LocationResultRunnable, so the
 * state is handled on that handler's thread.
 */
package app.location

import app.account.settings2.LocationState

class GeoLocationResultFunction(private val receiver: AccountSettingsPresenter) : (LocationState) -> Unit {
    override fun invoke(result: LocationState) {
        val receiver = receiver as AccountSettingsPresenter
        receiver.handler.post(LocationResultRunnable(0, result, receiver))
    }
}
