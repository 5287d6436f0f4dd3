/*
 * Exposes the fragment's onBackPressed as a no-argument callback function.
 */
package shipping.method

import com.ecwid.android.ui.common.editfields.EditFieldsFragment

internal class EditFieldsBackAction(private val fragment: EditFieldsFragment) : () -> Unit {
    override fun invoke() = fragment.onBackPressed()
}
