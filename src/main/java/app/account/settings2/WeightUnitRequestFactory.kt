/*
 * Builds the call that submits only the weight unit, sent as the enum constant's name; each invoke
 * calls submitProfile again.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

class WeightUnitRequestFactory(
    private val repository: ProfileRepository,
    private val weightUnit: WeightUnit
) : () -> Any {
    override fun invoke() =
        repository.api.updater.submitProfile(
            ProfileRequestBody.weightUnit(
                weightUnit = weightUnit.name
            )
        )
}
