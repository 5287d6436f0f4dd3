package categorylist

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound, no-argument reference to updateViewState on the given presenter. It is built the same
 * way as UpdateViewStateFunction.
 */
class UpdateViewStateCallback(
    presenter: CategoriesWithProductsListPresenter
) : FunctionReferenceImpl(
    0,
    presenter,
    CategoriesWithProductsListPresenter::class.java,
    "updateViewState",
    "updateViewState()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (this.receiver as CategoriesWithProductsListPresenter).updateViewState()
    }
}
