package app.account.settings2

import accountsettings.AccountSettingsUpdated
import analytics.AnalyticsEvent
import app.settings3.RecurringSubscriptionsSettings
import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse

class ProfileUpdatedHandler2 : (ProfileUpdatedResponse) -> Unit {

	private val notify = true

	/**
	 * The response is not read. The new state comes from the current settings.
	 */
	override fun invoke(response: ProfileUpdatedResponse) {

		val oldState = AccountSettingsManager.currentSettings

		val oldSettings = oldState.settings

		// Notify is always set to true, and the existing supported payment method statuses are
		// kept.
		val newSettings = oldSettings.copy(
			recurringSubscriptionsSettings = RecurringSubscriptionsSettings(
				notify,
				oldSettings.recurringSubscriptionsSettings.supportedPaymentMethodsStatuses
			)
		)

		// Any update that reaches here also sets storefrontClosed to false.
		val newState = oldState.copy(
			storefrontClosed = false,
			settings = newSettings
		)

		// Stored before posting, so the event carries the same state that currentSettings now
		// holds.
		AccountSettingsManager.currentSettings = newState

		AccountSettingsManager.eventBus.post(AccountSettingsUpdated(newState, SyncState.LOCAL))
		AccountSettingsManager.eventBus.post(AnalyticsEvent())

		AccountSettingsManager.logger.info("onProfileUpdated")

		// Reload runs after the local state is stored and posted.
		AccountSettingsManager.load()

	}

}
