package bottomsheet

import android.content.DialogInterface
import android.widget.FrameLayout
import app.bottomsheet.BottomSheetHiddenCallback
import app.bottomsheet.DismissIfStateNotSavedFunction
import com.ecwid.android.ui.common.BottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Once the dialog is shown, its sheet opens fully, and a sheet dragged down is hidden and the
 * fragment dismissed. Written from its caller (BottomSheetFragment).
 */
class BottomSheetShowListener(private val fragment: BottomSheetFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // Without the sheet view the listener does nothing.
        val sheet = (dialog as BottomSheetDialog)
            .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(BottomSheetHiddenCallback(behavior, DismissIfStateNotSavedFunction(fragment)))
    }
}
