/*
 * Provides, as a function object, the request that loads the profile with extended info through
 * ProfileManager's API.
 */
package profile

import com.ecwid.android.accountsettings.api.network.LoadProfileResponse
import retrofit2.Call

class LoadProfileTask(private val owner: ProfileManager) : () -> Call<LoadProfileResponse>? {
	override fun invoke(): Call<LoadProfileResponse>? {
		return ProfileManager.profileApi.getProfile(true)
	}
}
