/*
 * Dismisses the given bottom sheet fragment when invoked, but does nothing once the fragment's
 * state has been saved.
 */
package app.bottomsheet

import com.ecwid.android.ui.common.BottomSheetFragment

class DismissIfStateNotSavedFunction(private val fragment: BottomSheetFragment): () -> Unit {
    override fun invoke() {
        if (!fragment.isStateSaved) {
            fragment.dismiss()
        }
    }
}
