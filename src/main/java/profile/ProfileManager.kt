package profile

import app.util2.RetrofitCallUtils
import app.util2.RetrofitClients
import com.ecwid.android.accountsettings.api.network.ProfileRequestBody
import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse
import java.io.IOException

/**
 * Holds the profile update calls. The API instance comes from the companion.
 */
class ProfileManager {

	val updater = ProfileUpdater()


	inner class ProfileUpdater {
		/**
		 * Update profile
		 *
		 * @param accessToken Access token sent as bearer authorization
		 */
		@Throws(IOException::class)
		fun updateProfile(storeId: Long, accessToken: String, email: String?, emailNot: Boolean?, facebookNickname: String?,
		                  facebookPageVisible: Boolean?, facebookPageUrl: String?, companyName: String?,
		                  dateFormat: String?, timeFormat: String?, changedTimeZone: String?, companyInfo: String?): ProfileUpdatedResponse {

			// Convert facebookPageVisible to string
			val dec = if (facebookPageVisible == true) {
				"yes"
			} else if (facebookPageVisible == false) {
				"no"
			} else {
				// A null input stays null, so an unset flag is never sent as "no".
				null
			}

			// Convert unsubscribed flag to notSubscribed string
			val notSubscribed = if (emailNot == true) {
				"yes"
			} else if (emailNot == false) {
				"no"
			} else {
				// Same mapping as the visibility flag: true is "yes", false is "no", and null is
				// passed on as null.
				null
			}

			// Create registration answers object
			val registrationAnswers = ProfileRequestBody.RegistrationAnswers(
					email, notSubscribed, facebookNickname, dec, facebookPageUrl)

			// Create company object
			val company = ProfileRequestBody.Company(null, null, null, null, companyName,
					null, "", null)

			// Create formats and units object
			val formatsAndUnits = ProfileRequestBody.FormatsAndUnits(dateFormat, timeFormat,
					changedTimeZone, null, null, null, null, null, null, null, null)

			// Create generalInfo object only when company info is given
			val generalInfo = if (companyInfo != null)
				// No companyInfo means the request body has no generalInfo at all.
				ProfileRequestBody.GeneralInfo(null, companyInfo, null, null)
			else
				null

			// Create request body to send update request with all required information
			val body = ProfileRequestBody(generalInfo, null, company, formatsAndUnits,
					registrationAnswers)

			// The store id fills the {storeId} path segment. The token goes in the Authorization
			// header with a "Bearer " prefix.
			return RetrofitCallUtils.executeCall { profileApi.updateProfileForStore(storeId.toString(), "Bearer $accessToken", body) }
		}

		/**
		 * Stores information that we want to save into server
		 *
		 * @return - ProfileUpdatedResponse
		 */
		fun submitProfile(body: ProfileRequestBody): ProfileUpdatedResponse = RetrofitCallUtils.executeCall {
			// Unlike updateProfile above, this call passes no store id or Authorization header of
			// its own.
			profileApi.updateProfile(body)
		}

	}

	/**
	 * The getter runs on every access, so each use asks RetrofitClients.defaultApi for a
	 * ProfileApi. No instance is kept here.
	 */
	companion object {
		@JvmStatic
		val profileApi: ProfileApi
			get() = RetrofitClients.defaultApi.create(ProfileApi::class.java)
	}

}
