/*
 * Screen contract the presenter drives: release on reset, and switching between view and edit
 * modes.
 */
package productsort

internal interface ProductSortView
{
    fun resetView()

    fun showViewMode()
    fun showEditMode()
}
