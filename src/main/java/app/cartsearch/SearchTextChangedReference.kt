package app.cartsearch

import app.ralrelio.presenter.RalreLioPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 with searchTextChanged's JVM signature. invoke writes the text straight into
 * cartItems.params, and null is stored as is.
 */
class SearchTextChangedReference(presenter: RalreLioPresenter) :
        FunctionReferenceImpl(1, presenter,
                RalreLioPresenter::class.java, "searchTextChanged",
                "searchTextChanged(Ljava/lang/String;)V", 0), Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        (this.receiver as RalreLioPresenter).cartItems.params = p1
    }
}
