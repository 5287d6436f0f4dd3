package app.support

import org.greenrobot.eventbus.EventBus as EventDispatcher
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Invoking forwards the argument to the default event dispatcher's post and returns Unit.
 */
class SupportPostRef(supportManager: SupportManager): FunctionReferenceImpl(1, supportManager, SupportManager::class.java, "post", "post(Ljava/lang/Object;)V", 0), (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        EventDispatcher.getDefault().post(p1)
        return Unit
    }
}
