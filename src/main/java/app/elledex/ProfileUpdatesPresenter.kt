/*
 * Bridges EventBus messages into the profile MVI dispatcher. attach stores the dispatcher and
 * registers for bus events. Each AccountSettingsUpdated is forwarded as ReceivedUpdatedProfile. An
 * UpgradeCompleteEvent that closes the screen dispatches a reset and, depending on its UTM source
 * name, may post an UpgradeEventType back to the bus.
 */
package app.elledex

import accountsettings.AccountSettingsUpdated
import belririo.MviStore
import belririo.TypedActionHandler
import app.upgrade.UpgradeCompleteEvent
import app.upgrade.UpgradeEventType
import com.ecwid.android.utm.UtmSource as CacheOwner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProfileUpdatesPresenter :
    TypedActionHandler<ProfileEvent, ProfileUpdateEvent>(ProfileUpdateEvent::class.java) {

    override fun attach(dispatcher: MviStore.CompositeDispatcher<ProfileEvent, *>) {
        // The dispatcher must be stored before registering, because the sticky subscription can be
        // delivered during register and the null-safe call would otherwise drop it.
        this.dispatcher = dispatcher
        EventBus.getDefault().register(this)
    }

    override fun handleTyped(action: ProfileUpdateEvent) {
    }

    @Subscribe(sticky = true)
    fun onUpatedProfileReceived(action: AccountSettingsUpdated) {
        dispatcher?.onAction(ProfileUpdateEvent.ReceivedUpdatedProfile(action.accountSettings))
    }

    @Subscribe
    fun onUpgradeComplete(action: UpgradeCompleteEvent) {
        if (!action.closeScreen) {
            return
        }
        dispatcher?.onAction(UpgradeAction.ResetAction)
        // Matches the source name to a CacheOwner constant by exact name. A null or unmatched name
        // returns here, after the reset was already dispatched. For example, "PRIVATE_NOTE" leads
        // to posting UpgradeEventType.Shown.
        val source = action.sourceUtmSystemName?.let { utmSource ->
            CacheOwner.values().firstOrNull { it.name == utmSource }
        } ?: return

        when (source) {
            CacheOwner.INSTAGRAM_SHOPPING -> EventBus.getDefault().post(UpgradeEventType.Dismissed)
            CacheOwner.PRIVATE_NOTE -> EventBus.getDefault().post(UpgradeEventType.Shown)
            else -> Unit
        }
    }

}
