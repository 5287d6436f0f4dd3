/*
 * Sends a profile request whose formatsAndUnits hold only the weight group and decimal separators
 * taken from numberFormat, through the repository's API updater, and returns whatever
 * submitProfile returns; other format fields stay out of the body.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

 class NumberFormatRequestLambda(private val profileHolder: ProfileRepository, private val numberFormat: NumberFormat2) : () -> Any? {
    override fun invoke(): Any? {
        val api = profileHolder.api
        val updater = api.updater
        val format = numberFormat
        val groupSeparator = format.groupSeparator
        val decimalSeparator = format.decimalSeparator
        val units = ProfileRequestBody.FormatsAndUnits(weightGroupSeparator = groupSeparator, weightDecimalSeparator = decimalSeparator)
        val result = updater.submitProfile(ProfileRequestBody(formatsAndUnits = units))
        return result
    }

}
