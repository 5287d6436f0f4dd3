/*
 * Passes a back action on to the fragment's own onBackPressed handling.
 */
package minevel

import com.ecwid.android.ui.dashboard.wizard.minevel.ManageUspsFragment

class ManageUspsBackPressedAction(
    private val fragment: ManageUspsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onBackPressed()
    }
}
