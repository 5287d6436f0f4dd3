/*
 * Unit callback that posts an AccountDeletedEvent for the captured store id on the default
 * EventBus.
 */
package app.multiaccount

import org.greenrobot.eventbus.EventBus

class PostSwitchStoreEvent(private val storeId: Long) : (Unit) -> Unit {
    override fun invoke(unit: Unit) { EventBus.getDefault().post(AccountDeletedEvent(storeId)) }
}
