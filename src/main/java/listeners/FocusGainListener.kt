package listeners

import com.ecwid.android.customers.details.view.CustomerDetailsFragment

/** A customer field taking focus switches the screen to edit mode (editor toolbar shown). */
class FocusGainListener(private val fragment: CustomerDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.updateState { it.copy(isEditMode = true) }
    }
}
