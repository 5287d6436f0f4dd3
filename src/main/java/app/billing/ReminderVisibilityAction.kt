/*
 * Decides, each time it is invoked, whether the billing reminder may be shown, and shows it only
 * if it has never been visible. The checks run in order and stop at the first false one: billing
 * availability, then direct channel, then free plan. The store and plan are fetched only when the
 * earlier checks pass.
 */
package app.billing

import app.ixvivo.IxviVoStorage.ReminderState

class ReminderVisibilityAction(
    private val owner: IxviVoManager,
) {
    suspend operator fun invoke() {

        val billingEnabled = owner.billingConfig.getAvailability().isAnyBilling
        owner.logger.log(billingEnabled, "is any billing enabled? {}")
        val isDirectChannel: Boolean
        val isFreePlan: Boolean

        if (!billingEnabled) {
            isDirectChannel = false
            isFreePlan = false
        } else {
            isDirectChannel = owner.fetchStoreState().isChannelIdEcwid
            owner.logger.log(isDirectChannel, "is the store on a direct channel? {}")
            if (!isDirectChannel) {
                isFreePlan = false
            } else {
                isFreePlan = owner.checkFreePlanStatus()
                owner.logger.log(isFreePlan, "is the store on free plan? {}")
            }
        }

        // All three must hold, so with billing on, a direct channel and a paid plan the result is
        // false and nothing is written.
        val canShowReminder = isFreePlan && isDirectChannel && billingEnabled

        owner.logger.log(if (canShowReminder) "VISIBLE" else "HIDDEN", "reminder must be {}")

        if (canShowReminder) {
            owner.settings.apply {
                if (reminderState == ReminderState.HIDDEN_NEVER_BEEN_VISIBLE) {
                    reminderState = ReminderState.VISIBLE
                }
            }
        }
    }

}
