/*
 * Defers creating the given API's logged-in request until this function object is invoked.
 */
package profile

import com.ecwid.android.accountsettings.api.network.ProfileLoggedInResponse
import retrofit2.Call

class LoggedInReference(private val receiver: ProfileApi) :
		() -> Call<ProfileLoggedInResponse>? {
	override fun invoke(): Call<ProfileLoggedInResponse>? {
		return receiver.loggedIn()
	}
}
