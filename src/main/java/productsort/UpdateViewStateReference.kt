package productsort

internal class UpdateViewStateReference(private val receiver: ProductSortPresenter) : Function0<Unit>
{
    override fun invoke()
    {
        // Switch the screen between view mode (a page is loading) and edit mode
        if (receiver.products.pager.isLoading) receiver.view?.showViewMode() else receiver.view?.showEditMode()
    }
}
