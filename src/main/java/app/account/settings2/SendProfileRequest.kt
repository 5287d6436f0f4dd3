/*
 * Defers a profile update carrying only the state or province code; invoking it submits through
 * the owner's API updater and returns the response.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody
import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse

class SendProfileRequest(
	private val owner: ProfileRepository,
	private val value: String,
) : () -> ProfileUpdatedResponse {

	override fun invoke(): ProfileUpdatedResponse =
		owner.api.updater.submitProfile(
			ProfileRequestBody.stateOrProvinceCode(value)
		)

}
