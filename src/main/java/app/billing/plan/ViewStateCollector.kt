/*
 * Collects child-to-parent events from the plan-details view model while the fragment's view is
 * resumed, and turns each event into a UI action on the fragment.
 */
package app.billing.plan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.modules.TermsSheetProvider
import com.ecwid.android.features.inapps.impl.main.InAppsFragment
import com.ecwid.android.features.inapps.impl.plandetails.InAppsPlanDetailsSharedViewModel

class ViewStateCollector(private val fragment: InAppsFragment) {
  suspend fun collect() {
    // repeatOnLifecycle cancels collection when the view drops below RESUMED and restarts it on
    // resume.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      fragment.planDetailsViewModel.state.collect { event ->
        if (event is InAppsPlanDetailsSharedViewModel.ChildToParentEvent.BottomScrollUpdated) {
          // Elevation is 0 at the bottom of the scroll and 32 otherwise, so the view casts a
          // shadow while more content lies below.
          fragment.elevatedView.elevation = if (event.isScrollAtBottom) 0f else 32f
        } else if (event == InAppsPlanDetailsSharedViewModel.ChildToParentEvent.ScrollToBottom) {
          fragment.scrollToBottom()
        } else if (event == InAppsPlanDetailsSharedViewModel.ChildToParentEvent.ScrollAwayFromBottom) {
          fragment.viewModel.planRepository.showDialog(TermsSheetProvider)
        }
      }
    }
  }
}
