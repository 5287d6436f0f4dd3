/*
 * Adapts a no-argument callback to the fragment's own back-press handling.
 */
package app.filesharing

import com.ecwid.android.ui.files.view.FileFragment

class FileBackPressedAction(
    private val fragment: FileFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.onBackPressed()
    }
}
