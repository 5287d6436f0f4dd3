/*
 * Posts whatever it receives on the default event dispatcher and returns Unit.
 */
package app.support

import org.greenrobot.eventbus.EventBus as EventDispatcher

class SupportPostRefAlt(private val receiver: SupportManager) : (Any?) -> Any {
    override fun invoke(event: Any?): Any {
        EventDispatcher.getDefault().post(event)
        return Unit
    }
}
