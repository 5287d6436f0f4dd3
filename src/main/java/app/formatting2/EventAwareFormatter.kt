/*
 * Lets a formatter take account settings from the default EventBus, forwarding each
 * AccountSettingsUpdated to applySettings.
 */
package app.formatting2

import accountsettings.AccountSettingsUpdated
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class EventAwareFormatter<T : Any> : NumberFormatter<T> {
    /**
     * Sticky, so registering delivers the latest settings event at once.
     */
    @Subscribe(sticky = true)
    open fun onAccountSettingsUpdated(event: AccountSettingsUpdated) {
        applySettings(event.accountSettings)
    }

    fun subscribe() {
        EventBus.getDefault().register(this)
    }
}
