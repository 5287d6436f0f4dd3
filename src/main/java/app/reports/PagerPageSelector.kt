/*
 * Jumps the pager, without animation, to a required page; if that moved it or no page was given,
 * reapplies the spinner from the load state stored for the view model's selected position.
 */
package app.reports

import app.result2.Result2
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment

class PagerPageSelector(
    private val fragment: ReportThumbnailPagerFragment
) : (Int?) -> Unit {

    override fun invoke(requiredPosition: Int?) {
        val currentPosition = fragment.pager.currentItem

        // Read before the jump below makes the two equal: current 2 and required 4 gives true,
        // required 2 gives false, and null gives true.
        val swipe = (requiredPosition == null || currentPosition != requiredPosition)

        requiredPosition?.let { fragment.pager.setCurrentItem(it, false) }

        if (swipe) {
            val viewModel = fragment.reportsViewModel
            val statusVisibility = PagerStatusVisibility(fragment)

            viewModel.selectedPosition.value?.let { position ->
                viewModel.loadStateList.value?.getOrNull(position)?.let { result ->
                    if (result is Result2.Success) {
                        statusVisibility.invoke(result.value)
                    }
                }
            }
        }
    }
}
