/*
 * Zero-argument callback that closes the wizard product bottom sheet with
 * dismissAllowingStateLoss, which also works after state is saved.
 */
package dalsadex.dialog

import com.ecwid.android.ui.dashboard.wizard.dalsadex.view.WizardProductBottomSheetDialog

class DismissAllowingStateLossRef(private val dialog: WizardProductBottomSheetDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }
}
