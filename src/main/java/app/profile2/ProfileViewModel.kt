/*
 * Turns EventBus account-settings events into ProfileActions for the MVI store: attach keeps the
 * dispatcher and registers for events, and each loaded or updated event is then sent as an action.
 * When dispatcher is null, the safe calls drop the event.
 */
package app.profile2

import accountsettings.AccountSettingsLoaded
import accountsettings.AccountSettingsUpdated
import belririo.MviStore
import belririo.TypedActionHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProfileViewModel : TypedActionHandler<SiteEvent, ProfileAction>(ProfileAction::class.java) {
    override fun attach(dispatcher: MviStore.CompositeDispatcher<SiteEvent, *>) {
        this.dispatcher = dispatcher
        // Storing the dispatcher before registering means handlers see it already set.
        EventBus.getDefault().register(this)
    }

    // Actions are only forwarded to the store; nothing is handled here.
    override fun handleTyped(action: ProfileAction) {
    }

    @Subscribe
    fun onProfileLoaded(event: AccountSettingsLoaded) {
        dispatcher?.onAction(ProfileAction.ProfileLoaded(event.accountSettings))
    }

    @Subscribe
    fun onProfileUpdated(event: AccountSettingsUpdated) {
        dispatcher?.let {
            val accountSettings = event.accountSettings
            it.onAction(ProfileAction.ProfileRefreshed())
        }
    }
}
