/*
 * Like EditFieldsBackAction, invoking this calls the fragment's onBackPressed.
 */
package shipping.method

import com.ecwid.android.ui.common.editfields.EditFieldsFragment

internal class EditFieldsBackPressedAction(private val fragment: EditFieldsFragment) : () -> Unit {
    override fun invoke() = fragment.onBackPressed()
}
