/*
 * Wraps the fragment's back handling as a no-argument callback.
 */
package app.tracking2

import com.ecwid.android.ui.order.tracking.view.AbstractOrderTrackingFragment

class BackPressedHandler(
    private val fragment: AbstractOrderTrackingFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.onBackPressed()
    }
}
