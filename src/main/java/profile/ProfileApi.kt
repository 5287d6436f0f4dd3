/*
 * Describes the Retrofit profile endpoints: reading the profile with optional extended info,
 * updating it from a request body, marking the user logged in, and updating a given store. Only
 * updateProfileForStore binds storeId through a Path parameter and takes the Authorization header
 * as a per-call argument.
 */
package profile

import com.ecwid.android.accountsettings.api.network.LoadProfileResponse
import com.ecwid.android.accountsettings.api.network.ProfileLoggedInResponse
import com.ecwid.android.accountsettings.api.network.ProfileRequestBody
import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse

import retrofit2.Call

interface ProfileApi {

	@retrofit2.http.GET("api/v3/{storeId}/profile") fun getProfile(
			@retrofit2.http.Query("showExtendedInfo") showExtendedInfo: Boolean
	): Call<LoadProfileResponse>?

	@retrofit2.http.PUT("api/v3/{storeId}/profile") fun updateProfile(
			@retrofit2.http.Body body: ProfileRequestBody
	): Call<ProfileUpdatedResponse>?

	@retrofit2.http.POST("api/v3/{storeId}/profile/loggedin") fun loggedIn(): Call<ProfileLoggedInResponse>?

	@retrofit2.http.PUT("api/v3/{storeId}/profile") fun updateProfileForStore(
			@retrofit2.http.Path("storeId") storeId: String?,
			@retrofit2.http.Header("Authorization") bearerToken: String?,
			@retrofit2.http.Body body: ProfileRequestBody?
	): Call<ProfileUpdatedResponse>?
}
