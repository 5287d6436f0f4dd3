package app.reports

import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment

class PagerPageSync(
    private val fragment: ReportThumbnailPagerFragment
) : (Int?) -> Unit {

    /**
     * Swipe the pager to selected page or do nothing if position is null or a reload is pending
     */
    override fun invoke(requiredPosition: Int?) {
        val viewModel = fragment.reportsViewModel

        // Inside the branch below, pendingReload is false, so the pager moves without smooth
        // scrolling.
        val needAnimation = !viewModel.pendingReload

        if (requiredPosition != null && !viewModel.pendingReload) {
            // Clearing stepState afterwards stops the same step from being applied again.
            fragment.pager.setCurrentItem(requiredPosition, !needAnimation)

            // reset swipe
            fragment.reportsViewModel.stepState.value = null
        }
    }
}
