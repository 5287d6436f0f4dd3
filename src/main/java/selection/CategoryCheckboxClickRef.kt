package selection

import android.widget.CompoundButton
import category.selection.CategoryAdapter

/**
 * A tap on the front-page row's checkbox area: flips the checkbox and reports the new state to the
 * adapter's front-page listener.
 */
class CategoryCheckboxClickRef(
    private val checkbox: CompoundButton,
    private val adapter: CategoryAdapter,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        checkbox.toggle()
        adapter.onFrontPageCheckedChange?.invoke(checkbox.isChecked)
    }
}
