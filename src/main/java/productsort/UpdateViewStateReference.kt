package productsort

internal class UpdateViewStateReference(private val receiver: ProductSortPresenter) : Function0<Unit>
{
    override fun invoke()
    {
        // Switch the screen between view mode and edit mode
        if (!receiver.products.pager.isEditMode) receiver.view?.showViewMode() else receiver.view?.showEditMode()
    }
}
