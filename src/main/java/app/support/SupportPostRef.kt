package app.support

import app.account.settings2.AccountSettings
import org.greenrobot.eventbus.EventBus as EventDispatcher

/**
 * Invoking posts the loaded account settings on the default event dispatcher.
 */
class SupportPostRef(private val receiver: SupportManager) : (AccountSettings) -> Unit {
    override fun invoke(accountSettings: AccountSettings) {
        EventDispatcher.getDefault().post(accountSettings)
    }
}
