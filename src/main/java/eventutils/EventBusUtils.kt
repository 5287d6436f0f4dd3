package eventutils

import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    /** Stops event delivery to [subscriber]; one that is not registered is left alone. */
    fun clear(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }
}
