/*
 * Submits a profile update through the repository's API updater that turns on showing recurring
 * subscriptions in the control panel, returning whatever submitProfile returns.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileRequestBody

internal class RecurringSubscriptionsRequest(
    private val controller: ProfileRepository
) : () -> Any? {
    /**
     * Fixed at true, so this request can only enable the option.
     */
    private val showInControlPanel = true

    override fun invoke(): Any? {
        return controller.api.updater
            .submitProfile(
                ProfileRequestBody(
                    settings = ProfileRequestBody.Settings(
                        recurringSubscriptionsSettings = ProfileRequestBody.RecurringSubscriptionsSettings(
                            showRecurringSubscriptionsInControlPanel = showInControlPanel
                        )
                    )
                )
            )
    }
}
