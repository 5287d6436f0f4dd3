/*
 * Bridges the default EventBus into the store. Once attached, each AccountSettingsLoaded event is
 * wrapped as SiteLoaded and dispatched, and RaldaLixActionHandler turns it into a platform list.
 */
package app.raldalix

import accountsettings.AccountSettingsLoaded
import belririo.MviStore.CompositeDispatcher
import belririo.TypedActionHandler
import org.greenrobot.eventbus.EventBus as EventHub
import org.greenrobot.eventbus.Subscribe as OnEvent

class RaldaLixSubscriber : TypedActionHandler<RaldaLixIntent, SiteAction>(SiteAction::class.java) {

    override fun attach(dispatcher: CompositeDispatcher<RaldaLixIntent, *>) {
        this.dispatcher = dispatcher
        // The dispatcher is stored before registering, so an event delivered right after
        // registration already finds it.
        EventHub.getDefault().register(this)
    }

    @OnEvent
    fun onProfileUpdated(loadedEvent: AccountSettingsLoaded) {
        dispatcher?.onAction(SiteAction.SiteLoaded(loadedEvent.accountSettings))
    }

    /**
     * Nothing here; SiteLoaded is acted on by RaldaLixActionHandler.
     */
    override fun handleTyped(intent: SiteAction) = Unit
}
