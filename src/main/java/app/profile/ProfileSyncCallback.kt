/*
 * Success callback for profileRepository.updateProfile: it ignores the response and clears
 * SiteSettingsFeature's profileSync data, as StorefrontEvent.Load does.
 */
package app.profile

import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse
import app.sitebuilder.res.SiteSettingsFeature

class ProfileSyncCallback(
    val owner: ProfileEffectHandler
    ) : (ProfileUpdatedResponse) -> Unit {

    override fun invoke(message: ProfileUpdatedResponse) {
        SiteSettingsFeature.instance.profileSync().clear()
    }
}
