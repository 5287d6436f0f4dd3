/*
 * Starts an ItemTouchHelper drag for one view holder when a row's drag handle calls it.
 */
package productsort

internal class StartDragRunnable(
    private val adapter: ProductSortAdapter,
    private val holder: ProductSortAdapter.ProductSortViewHolder
) : () -> Unit
{
    override fun invoke()
    {
        adapter.itemTouchHelper.startDrag(holder)
    }
}
