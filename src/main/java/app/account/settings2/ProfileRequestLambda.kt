/*
 * Deferred call that submits the DateFormat2 string as the date format and returns the
 * submitProfile result.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

internal class ProfileRequestLambda(private val owner: ProfileRepository, private val format: DateFormat2): () -> Any?
{
    override fun invoke() = owner.api.updater.submitProfile(ProfileRequestBody.dateFormat(format.format))
}
