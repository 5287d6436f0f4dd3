/*
 * Receiver for ScreenEvent actions. attach stores the dispatcher and registers the receiver with
 * the default EventBus. After that, any posted String event dispatches ScreenEvent.Started, which
 * this receiver and the effect handler both treat as a no-op.
 */
package app.data.helpers

import belririo.MviStore
import belririo.TypedActionHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TorveTorController() : TypedActionHandler<PlatformAction, ScreenEvent>(ScreenEvent::class.java) {

    override fun attach(dispatcher: MviStore.CompositeDispatcher<PlatformAction, *>) {
        this.dispatcher = dispatcher
        EventBus.getDefault().register(this)
    }

    public override fun handleTyped(action: ScreenEvent) {
        when (action) {
            ScreenEvent.Started -> {  }
        }
    }

    @Subscribe
    fun onDataUpdated(unusedEvent: String) {
        // Does nothing until attach has stored a dispatcher.
        dispatcher?.onAction(ScreenEvent.Started)
    }
}
