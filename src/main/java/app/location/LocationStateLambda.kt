/*
 * Returns a copy of the location value whose state is replaced by the session's lookup from the
 * country code and the original state. All other fields stay as they were.
 */
package app.location

import app.account.settings2.LocationValue

class LocationStateLambda(
    val presenter: AccountSettingsPresenter,
    val data: LocationValue
) : Function0<LocationValue> {

    override fun invoke(): LocationValue {
        val stateCode = presenter.session.stateByCode(data.countryCode, data.state)
        return with(data) {
            LocationValue(address = address, city = city, zip = zip, state = stateCode, countryCode = countryCode, countryName = countryName)
        }
    }
}
