/*
 * Tells the view model when the plan scroll view reaches or leaves its bottom. It compares the
 * current position with fragment.scrollState.atBottom and sends BottomScrollUpdated only on a
 * change.
 */
package app.inapps.ui

import android.view.View
import com.ecwid.android.features.inapps.impl.plandetails.InAppsPlanDetailsFragment

class ScrollBottomListener(private val fragment: InAppsPlanDetailsFragment) :
    View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val scrollState = fragment.scrollState
        val scrollView = fragment.scrollView
        // At the bottom once laid out and no further downward scrolling is possible
        val isAtBottom = scrollView.height != 0 && !scrollView.canScrollVertically(1)
        if (isAtBottom != scrollState.atBottom) {
            fragment.viewModel.sendEvent(PlanDetailsViewModel.PlanEvent.BottomScrollUpdated(isAtBottom))
            // The stored flag is updated after sending, so steady scrolling sends no repeat
            // events.
            scrollState.atBottom = isAtBottom
        }
    }
}
