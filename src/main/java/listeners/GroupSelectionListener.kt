package listeners

import com.ecwid.android.customers.details.view.CustomerDetailsFragment

/** A group picked in the dropdown (by its index in the shown groups) is saved for the customer. */
class GroupSelectionListener(private val fragment: CustomerDetailsFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.viewModel.onGroupSelected(index)
    }
}
