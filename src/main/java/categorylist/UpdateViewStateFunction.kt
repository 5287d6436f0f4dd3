package categorylist

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound, no-argument reference to updateViewState on the given presenter. The name and the "()V"
 * signature must match that method.
 */
class UpdateViewStateFunction(
    presenter: CategoriesWithProductsListPresenter
) : FunctionReferenceImpl(
    0,
    presenter,
    CategoriesWithProductsListPresenter::class.java,
    "updateViewState",
    "updateViewState()V",
    0
), Function0<Unit> {
    /**
     * Casting the receiver throws if the bound object is not a
     * CategoriesWithProductsListPresenter.
     */
    override fun invoke() {
        (this.receiver as CategoriesWithProductsListPresenter).updateViewState()
    }
}
