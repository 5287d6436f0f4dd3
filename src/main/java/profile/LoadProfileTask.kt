package profile

import com.ecwid.android.accountsettings.api.network.LoadProfileResponse
import gc0.b_2

/**
 * Loads the profile with showExtendedInfo always set to true.
 */
class LoadProfileTask(private val owner: ProfileManager) : () -> b_2<LoadProfileResponse>? {
	override fun invoke(): b_2<LoadProfileResponse>? {
		return ProfileManager.profileApi.getProfile(true)
	}
}
