package app.location

import app.account.settings2.LocationDecoded
import app.account.settings2.EmptyLocationState
import app.account.settings2.LocationState

// Type 0 delivers a geo location result to the presenter. (Other types ran a library's overlay
// action the shrinker merged in: MergedLibraryCode.kt.)
class LocationResultRunnable(
    val type: Int,
    val subject: Any,
    val argument: Any
) : Runnable {

    override fun run() {
        // The type decides how subject and argument are cast; a mismatched pair throws
        // ClassCastException.
        when (type) {
            0 -> handler(subject as LocationState, argument as AccountSettingsPresenter)
        }
    }

    fun handler(result: LocationState, receiver: AccountSettingsPresenter) {
        // Other LocationState subtypes fall through and do nothing.
        if (result is LocationDecoded) {
            this.result(result, receiver)
        } else if (result is EmptyLocationState) {
            receiver.view?.showDiscardDialog()
        }
    }

    fun result(result: LocationDecoded, receiver: AccountSettingsPresenter) {
        val location = result.location
        // The location is only shown when its country matches the current one.
        if (receiver.settings?.location?.countryCode == location.countryCode) {
            receiver.view?.showTimeslot(location)
        } else {
            // On a country mismatch the location is dropped and only the loading indicator is
            // hidden.
            receiver.view?.hideLoading()
        }
    }
}
