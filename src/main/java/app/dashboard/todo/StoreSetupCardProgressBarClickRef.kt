/*
 * Reports itself as a reference to SetupPresenter.onStoreSetupCardProgressBarClick; invoking it
 * calls the same-named method on the presenter's view instead.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class StoreSetupCardProgressBarClickRef(
    presenter: SetupPresenter
) : FunctionReferenceImpl(0, presenter, SetupPresenter::class.java, "onStoreSetupCardProgressBarClick", "onStoreSetupCardProgressBarClick()V", 0),
        Function0<Any?> {

    override fun invoke() {
        (receiver as SetupPresenter).view.onStoreSetupCardProgressBarClick()
    }

}
