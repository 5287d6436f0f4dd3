package app.freeaccount

import app.account2.FeatureFlags

class TrialStatusHandler(
    private val view: FreeAccountView,
) : (Int) -> Unit {
    override fun invoke(daysLeft: Int) {
        // With at most one account the single-account menu shows, as in SettingsPresenter.
        val expired = daysLeft <= 1
        if (expired) {
            view.showTrialEndedPrompt()
        } else {
            if (FeatureFlags.multiAccountFlag.value) {
                view.showRenewPrompt()
            } else {
                view.showTrialEndedPrompt()
            }
        }
    }
}
