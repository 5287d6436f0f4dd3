package inappsmain

import com.ecwid.android.features.inapps.impl.main.InAppsFragment

/**
 * Places the plans screen's footer for the page at [position] with [positionOffset], once the
 * footer has been laid out.
 */
internal class FooterPositionRunnable(
    private val position: Int,
    private val positionOffset: Int,
    private val callback: InAppsFragment.PlanPageChangeCallback,
) : Runnable {
    override fun run() {
        callback.updateFooterTranslation(positionOffset.toFloat(), position)
    }
}
