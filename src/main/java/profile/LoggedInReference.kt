package profile

import com.ecwid.android.accountsettings.api.network.ProfileLoggedInResponse
import gc0.b_2

/**
 * Wraps loggedIn of the given ProfileApi as a function value that can run later.
 */
class LoggedInReference(private val receiver: ProfileApi) :
		() -> b_2<ProfileLoggedInResponse>? {
	override fun invoke(): b_2<ProfileLoggedInResponse>? {
		return receiver.loggedIn()
	}
}
