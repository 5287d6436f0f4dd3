package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

/**
 * Builds the request now but sends nothing until invoked. Each call submits only
 * stateOrProvinceCode.
 */
class SendProfileRequest(
	private val owner: ProfileRepository,
	private val value: String,
) : () -> ResultResponse<ErrorResponseBody, ProfileResponse> {

	override fun invoke(): ResultResponse<ErrorResponseBody, ProfileResponse> =
		owner.api.updater.submitProfile(
			ProfileRequestBody.stateOrProvinceCode(value)
		)

}
