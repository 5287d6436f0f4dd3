package category.selection

import android.view.View

/**
 * Click on a category row's checkbox area: flips the row's checkbox and reports the category with
 * its new state to the adapter's onCategoryCheckedChange, read at click time. A row with no
 * position (being removed) only flips.
 */
class CheckboxClickHandler(
    private val mode: Int,
    private val holder: CategoryAdapter.CategoryViewHolder,
    private val adapter: CategoryAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        val checkBox = holder.checkBox
        checkBox.isChecked = !checkBox.isChecked
        val category = holder.getCategory() ?: return
        adapter.onCategoryCheckedChange?.invoke(category, checkBox.isChecked)
    }
}
