package app.dashboard.todo

import kotlin.jvm.internal.FunctionReferenceImpl

class DoneStoreSetupWidgetClickRef(
    presenter: SetupPresenter
) : FunctionReferenceImpl(0, presenter, SetupPresenter::class.java, "onDoneStoreSetupWidgetClick", "onDoneStoreSetupWidgetClick()V", 0),
    Function0<Any?> {

    /**
     * Calls completeStoreSetup on the presenter passed to the constructor.
     */
    override fun invoke() {
        (receiver as SetupPresenter).completeStoreSetup()
    }

}
