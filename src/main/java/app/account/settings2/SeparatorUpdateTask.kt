/*
 * Sends the group and decimal separators as a formatsAndUnits request through the repository's
 * profile updater. It returns submitProfile's result unchanged. SeparatorApplier writes the same
 * two values to the stored entity.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

internal class SeparatorUpdateTask(
    private val repository: ProfileRepository,
    private val separators: NumberFormat2
) : () -> Any? {

    override fun invoke(): Any? {
        return repository.api.updater.submitProfile(ProfileRequestBody(formatsAndUnits = ProfileRequestBody.FormatsAndUnits(
            currencyGroupSeparator = separators.groupSeparator,
            currencyDecimalSeparator = separators.decimalSeparator
        )))
    }
}
