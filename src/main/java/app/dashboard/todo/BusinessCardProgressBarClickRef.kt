/*
 * Reports itself as a reference to SetupPresenter.onBusinessCardProgressBarClick; invoking it
 * calls the same-named method on the presenter's view instead.
 */
package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class BusinessCardProgressBarClickRef(
    presenter: SetupPresenter
) : FunctionReferenceImpl(0, presenter, SetupPresenter::class.java, "onBusinessCardProgressBarClick", "onBusinessCardProgressBarClick()V", 0),
        Function0<Any?> {

    override fun invoke() {
        (receiver as SetupPresenter).view.onBusinessCardProgressBarClick()
    }

}
