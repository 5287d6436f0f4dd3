package app.freeaccount

import app.account2.FeatureFlags

class TrialStatusHandler(
    private val view: FreeAccountView,
) : (Int) -> Unit {
    override fun invoke(daysLeft: Int) {
        // One day or less counts as expired. For example, 1 shows the ended prompt.
        val expired = daysLeft <= 1
        if (expired) {
            view.showTrialEndedPrompt()
        } else {
            if (FeatureFlags.renewPromptEnabled) {
                view.showRenewPrompt()
            } else {
                view.showTrialEndedPrompt()
            }
        }
    }
}
