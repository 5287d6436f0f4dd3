package profile

import com.ecwid.android.accountsettings.api.network.LoadProfileResponse
import com.ecwid.android.accountsettings.api.network.ProfileLoggedInResponse
import com.ecwid.android.accountsettings.api.network.ProfileRequestBody
import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse

import gc0.b_2

/**
 * Every call returns a nullable call object, so callers must handle null before executing it.
 */
interface ProfileApi {

	@ic0.f_2("api/v3/{storeId}/profile") fun getProfile(
			@ic0.t_2("showExtendedInfo") showExtendedInfo: Boolean
	): b_2<LoadProfileResponse>?

	@ic0.p_2("api/v3/{storeId}/profile") fun updateProfile(
			@ic0.a_2 body: ProfileRequestBody
	): b_2<ProfileUpdatedResponse>?

	@ic0.o_2("api/v3/{storeId}/profile/loggedin") fun loggedIn(): b_2<ProfileLoggedInResponse>?

	@ic0.p_2("api/v3/{storeId}/profile") fun updateProfileForStore(
			@ic0.s_2("storeId") storeId: String?,
			@ic0.i_2("Authorization") bearerToken: String?,
			@ic0.a_2 body: ProfileRequestBody?
	): b_2<ProfileUpdatedResponse>?
}
