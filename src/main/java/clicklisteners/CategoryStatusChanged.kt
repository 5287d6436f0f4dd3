package clicklisteners

import availability2.AvailabilityState
import app.cart3.CopyWithFlag
import com.ecwid.android.categories.creation.view.CategoryCreationFragment

class CategoryStatusChanged(
    private val fragment: CategoryCreationFragment,
) : Function1<AvailabilityState, Unit> {

    /**
     * Only the enabled flag of the availability state reaches the view model; the rest of the state
     * is dropped.
     */
    override fun invoke(state: AvailabilityState) {
        val enabled = state.isEnabled
        fragment.viewModel.updateState(
            update = CopyWithFlag(enabled)
        )
    }
}
