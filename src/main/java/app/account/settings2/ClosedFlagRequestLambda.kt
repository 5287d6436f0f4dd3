/*
 * Submits a profile request built by ProfileRequestBody.storefront from enabled through the
 * owner's API updater and returns the submit result.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

class ClosedFlagRequestLambda(private val owner: ProfileRepository, private val enabled: Boolean) : () -> Any? {
    override fun invoke(): Any? {
        val api = owner.api
        val updater = api.updater
        val body = ProfileRequestBody.storefront(enabled)
        return updater.submitProfile(body)
    }

}
