/*
 * Function reference bound to a SetupPresenter that flips the payment step: it inverts the stored
 * flag, writes it to prefs and the store setup map, sets the payment row through runToggle and
 * resends the store done count.
 */
package app.dashboard.todo

import app.support.SupportManager
import kotlin.jvm.internal.FunctionReferenceImpl

class SetPaymentTodoCompletedRef(setupPresenter: SetupPresenter) :
    FunctionReferenceImpl(0, setupPresenter, SetupPresenter::class.java, "onSetPaymentTodoCompleted", "onSetPaymentTodoCompleted()V", 0),
    Function0<Any?> {

    override fun invoke() {
        val setupPresenter = receiver as SetupPresenter
        val prefs = SupportManager.prefs
        // A stored true becomes false, so a second invoke restores it.
        val paymentSet = !prefs.getBooleanPreference("is_payment_set_preferences", true)
        prefs.isPaymentSet = paymentSet
        setupPresenter.storeSetupDone.put("is_payment_set_preferences", paymentSet)
        val setupView = setupPresenter.view
        setupPresenter.runToggle(PaymentItemFinishedRef(setupView), PaymentItemNotFinishedRef(setupView), paymentSet)
        setupView.setStoreSetupDoneCount(setupPresenter.countStoreSetupDone())
    }
}
