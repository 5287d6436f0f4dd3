/*
 * Bottom sheet callback that forces the sheet hidden whenever it settles in any state other than
 * expanded. It calls onHidden only when the behavior reports STATE_HIDDEN.
 */
package app.bottomsheet

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetHiddenCallback(val behavior: BottomSheetBehavior<FrameLayout>, val onHidden: () -> Unit): BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(view: View, newState: Int) {
        // Any state other than dragging, settling or expanded hides the sheet
        if (newState != BottomSheetBehavior.STATE_DRAGGING &&
            newState != BottomSheetBehavior.STATE_SETTLING &&
            newState != BottomSheetBehavior.STATE_EXPANDED &&
            newState != -1) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Setting the state above does not call onHidden directly; onHidden runs only when a
        // STATE_HIDDEN change reaches this method.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            onHidden()
        }
    }

    override fun onSlide(view: View, slideOffset: Float) {}
}
