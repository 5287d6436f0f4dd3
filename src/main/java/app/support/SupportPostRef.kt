package app.support

import org.greenrobot.eventbus.EventBus as EventDispatcher

/**
 * Invoking forwards the argument to the default event dispatcher's post and returns Unit.
 */
class SupportPostRef(private val receiver: SupportManager) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        EventDispatcher.getDefault().post(p1)
        return Unit
    }
}
