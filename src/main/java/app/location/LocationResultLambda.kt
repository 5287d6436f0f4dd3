/*
 * Saves the location value to the presenter's account store, then logs a click tagged with a
 * string resource ID.
 */
package app.location

import com.myeshop.android.R
import app.account.settings2.LocationValue

class LocationResultLambda(
    val presenter: AccountSettingsPresenter
) : Function1<LocationValue, Unit> {

    override fun invoke(data: LocationValue) {
        presenter.accountStore.saveGeolocation(data)
        presenter.infoLogger.logClick(R.string.guided_sign_up_business_address_use_current_location_button)
    }

}
