/*
 * Invoking this submits the fragment's value, and any result of submitValue is discarded.
 */
package shipping.method

import com.ecwid.android.ui.common.editfields.EditFieldsFragment

internal class EditFieldsDoneAction(private val fragment: EditFieldsFragment) : () -> Unit {
    override fun invoke() { fragment.submitValue() }
}
