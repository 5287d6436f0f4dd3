/*
 * Runs when the account-switch migration finishes. It reads whether the presenter's view is dirty,
 * clears all sticky EventBus events and then posts AccountActivatedEvent for the account.
 */
package app.dialog

import app.multiaccount.Account
import app.multiaccount.AccountActivatedEvent
import org.greenrobot.eventbus.EventBus

class AccountActivatedCallback(
    @JvmField
    val presenter: AccountSwitchPresenter,
    @JvmField
    val account: Account
) : Function2<Unit?, Throwable?, Unit> {
    override fun invoke(value: Unit?, exception: Throwable?) {
        val isPopup = presenter.view.isAccountDirty()
        val event = AccountActivatedEvent(account, isPopup)
        EventBus.getDefault().removeAllStickyEvents()
        EventBus.getDefault().post(event)
    }
}
