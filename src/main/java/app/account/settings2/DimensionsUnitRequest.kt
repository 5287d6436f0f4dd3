package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

internal class DimensionsUnitRequest(private val owner: ProfileUpdater, private val unit: LengthUnit): () -> Any? {
    /**
     * Sends the enum constant's name, so renaming a constant changes the value sent.
     */
    override fun invoke() = owner.network.client.submitProfile(ProfileRequestBody.dimensionsUnit2(unit.name))
}
