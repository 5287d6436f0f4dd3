/*
 * Builds the call that submits only the abandoned-sales auto-recovery flag; every invoke calls
 * submitProfile again and returns whatever it yields.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

class BooleanRequestFactory(
    private val repository: ProfileRepository,
    private val value: Boolean
) : () -> Any {
    override fun invoke() =
        repository.api.updater.submitProfile(
            ProfileRequestBody.abandonedSalesAutoRecovery(
                autoAbandonedSalesRecovery = value
            )
        )
}
