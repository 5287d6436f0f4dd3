/*
 * Keeps one plan option selected in the period sheet: when an option is picked, every other option
 * view is deselected, and then the subscribe button is refreshed.
 */
package app.inapps

import com.ecwid.android.features.inapps.impl.period.InAppsPeriodBottomSheetFragment
import com.ecwid.android.features.inapps.impl.view.InAppsPlanOptionView

class PeriodOptionSelectedHandler(
    private val receiver: InAppsPeriodBottomSheetFragment,
) : (InAppsPlanOptionView) -> Unit {
    override fun invoke(selectedOption: InAppsPlanOptionView) {
        receiver.planOptionViews.minus(selectedOption).forEach { it.isSelected = false }
        receiver.updateSubscribeButton()
    }
}
