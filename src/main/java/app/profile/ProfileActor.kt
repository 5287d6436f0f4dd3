/*
 * Connects EventBus to the profile store: AccountSettingsLoaded events become ProfileLoadedEvent
 * actions, and a RefreshSignal posts a new AnalyticsEvent. attach must run first, because
 * dispatcher stays null until then and onProfileUpdated drops events while it is null.
 */
package app.profile

import accountsettings.AccountSettingsLoaded
import belririo.MviStore
import belririo.TypedActionHandler
import analytics.AnalyticsEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProfileActor : TypedActionHandler<ProfileMessage, ProfileEvent.ProfileSignal>(
    ProfileEvent.ProfileSignal::class.java) {

    override fun attach(store: MviStore.CompositeDispatcher<ProfileMessage, *>) {
        dispatcher = store
        // Registration comes after dispatcher is assigned, so an event delivered straight away
        // already finds a dispatcher.
        EventBus.getDefault().register(this)
    }

    override fun handleTyped(signal: ProfileEvent.ProfileSignal) {
        when (signal) {
            ProfileEvent.ProfileSignal.RefreshSignal -> {
                EventBus.getDefault().post(AnalyticsEvent())
            }
        }
    }

    @Subscribe
    fun onProfileUpdated(event: AccountSettingsLoaded) {
        dispatcher?.onAction(
            ProfileEvent.ProfileLoadEvent.ProfileLoadedEvent(event.accountSettings))
    }
}
