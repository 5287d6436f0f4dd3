/*
 * Wraps ProfileManager.profileApi in a LoggedInReference and runs it through
 * RetrofitCallUtils.executeCall, typed for a ProfileLoggedInResponse; the call's result is not
 * returned.
 */
package app.account.settings2

import app.util2.RetrofitCallUtils
import com.ecwid.android.accountsettings.api.network.ProfileLoggedInResponse
import profile.LoggedInReference
import profile.ProfileManager

internal class ProfileLoginAction(private val profileHolder: ProfileRepository) : () -> Unit {
    override fun invoke() {
        val reference = LoggedInReference(ProfileManager.profileApi)
        RetrofitCallUtils.executeCall<ProfileLoggedInResponse>(reference)
    }

}
