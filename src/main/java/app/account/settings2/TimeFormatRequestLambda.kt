/*
 * Builds a profile request from timeFormat.format with ProfileRequestBody.timeFormat and submits
 * it via the repository's API updater, returning the submit result unchanged to the caller.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

internal class TimeFormatRequestLambda(private val profileHolder: ProfileRepository,
                                       private val timeFormat: TimeFormat) : () -> Any? {
    override fun invoke(): Any? {
        val api = profileHolder.api
        val updater = api.updater
        val format = timeFormat.format
        val body = ProfileRequestBody.timeFormat(format)
        return updater.submitProfile(body)
    }

}
