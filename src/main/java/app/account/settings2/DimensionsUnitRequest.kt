/*
 * Deferred call that submits the LengthUnit's name as the dimensions unit and returns the
 * submitProfile result.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

internal class DimensionsUnitRequest(private val owner: ProfileRepository, private val unit: LengthUnit): () -> Any? {
    override fun invoke() = owner.api.updater.submitProfile(ProfileRequestBody.dimensionsUnit(unit.name))
}
