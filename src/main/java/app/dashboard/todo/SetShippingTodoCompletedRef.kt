/*
 * Function reference bound to a SetupPresenter that flips the shipping step: it inverts the stored
 * flag, writes it to prefs and the store setup map, sets the shipping row through runToggle and
 * resends the store done count.
 */
package app.dashboard.todo

import app.support.SupportManager
import kotlin.jvm.internal.FunctionReferenceImpl

class SetShippingTodoCompletedRef(setupPresenter: SetupPresenter) :
    FunctionReferenceImpl(0, setupPresenter, SetupPresenter::class.java, "onSetShippingTodoCompleted", "onSetShippingTodoCompleted()V", 0),
    Function0<Any?> {

    override fun invoke() {
        val setupPresenter = receiver as SetupPresenter
        val prefs = SupportManager.prefs
        // A stored true becomes false, so a second invoke restores it.
        val shippingSet = !prefs.getBooleanPreference("is_shipping_set_preferences", true)
        prefs.isShippingSet = shippingSet
        setupPresenter.storeSetupDone.put("is_shipping_set_preferences", shippingSet)
        val setupView = setupPresenter.view
        setupPresenter.runToggle(ShippingItemFinishedRef(setupView), ShippingItemNotFinishedRef(setupView), shippingSet)
        setupView.setStoreSetupDoneCount(setupPresenter.countStoreSetupDone())
    }
}
