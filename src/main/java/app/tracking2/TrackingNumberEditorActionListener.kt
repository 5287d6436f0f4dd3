/*
 * Lets the keyboard's Done action save the tracking number. It logs the same click and makes the
 * same save call as the done button.
 */
package app.tracking2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.ecwid.android.ui.order.tracking.view.AbstractOrderTrackingFragment

internal class TrackingNumberEditorActionListener(
    private val fragment: AbstractOrderTrackingFragment,
) : Function2<Int?, KeyEvent?, Unit> {
    override fun invoke(actionId: Int?, event: KeyEvent?) {
        // Other actions, and a null action id, are ignored.
        if (actionId != EditorInfo.IME_ACTION_DONE) return

        val presenter = fragment.presenter
        presenter.screenTracker.logButtonClick("done")
        presenter.saveTrackingNumber(isScanning = false)
    }
}
