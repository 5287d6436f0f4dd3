/*
 * Turns EventBus profile events into LaunchAction.ProfileLoaded actions for the launch store.
 * attach keeps the dispatcher and registers with the default bus only if it is not already
 * registered, so repeated attaches never register twice. The sticky AccountSettingsUpdated
 * subscriber runs on the main thread and also receives the last sticky event at registration.
 */
package app.product.launch

import belririo.MviStore
import belririo.TypedActionHandler
import accountsettings.AccountSettingsUpdated
import app.account.settings2.AccountSettings
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileLoadedSubscriber : TypedActionHandler<SiteAction, LaunchAction>(LaunchAction::class.java) {

    override fun attach(dispatcher: MviStore.CompositeDispatcher<SiteAction, *>) {
        this.dispatcher = dispatcher
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
    }

    /**
     * Nothing to do here; this handler only produces actions from bus events.
     */
    override fun handleTyped(action: LaunchAction) {
    }

    @Subscribe
    fun onProfileLoaded(profile: AccountSettings) {
        dispatcher?.onAction(LaunchAction.ProfileLoaded(profile))
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onProfileLoaded(event: AccountSettingsUpdated) {
        dispatcher?.onAction(LaunchAction.ProfileLoaded(event.accountSettings))
    }
}
