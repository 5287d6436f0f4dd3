/*
 * Passes each drag move's from and to positions to ViewModelScopes.moveItem, applied to the
 * presenter's orderIds list.
 */
package productsort

import app.util.ViewModelScopes

internal class OnItemMovedReference(private val receiver: ProductSortPresenter) : Function2<Int, Int, Unit>
{
    override fun invoke(fromPosition: Int, toPosition: Int)
    {
        ViewModelScopes.moveItem(fromPosition, toPosition, receiver.orderIds)
    }
}
