/*
 * Function reference bound to a SetupPresenter that flips the order placed step: it inverts the
 * stored flag, writes it to prefs and the store setup map, sets the order row through runToggle
 * and resends the store done count.
 */
package app.dashboard.todo

import app.support.SupportManager
import kotlin.jvm.internal.FunctionReferenceImpl

class PlaceOrderTodoCompletedRef(setupPresenter: SetupPresenter) :
    FunctionReferenceImpl(0, setupPresenter, SetupPresenter::class.java, "onPlaceOrderTodoCompleted", "onPlaceOrderTodoCompleted()V", 0),
    Function0<Any?> {

    override fun invoke() {
        val setupPresenter = receiver as SetupPresenter
        val prefs = SupportManager.prefs
        // A stored true becomes false, so a second invoke restores it.
        val orderPlaced = !prefs.getBooleanPreference("is_order_placed_preferences", true)
        prefs.isOrderPlaced = orderPlaced
        setupPresenter.storeSetupDone.put("is_order_placed_preferences", orderPlaced)
        val setupView = setupPresenter.view
        setupPresenter.runToggle(OrderItemFinishedRef(setupView), OrderItemNotFinishedRef(setupView), orderPlaced)
        setupView.setStoreSetupDoneCount(setupPresenter.countStoreSetupDone())
    }
}
