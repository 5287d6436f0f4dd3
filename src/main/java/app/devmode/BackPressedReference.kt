/*
 * Wraps the fragment's back-press handling as a no-argument function object.
 */
package app.devmode

import com.ecwid.android.ui.devmode.DevModeFragment

class BackPressedReference(private val fragment: DevModeFragment) : () -> Unit {
    override fun invoke() {
        fragment.onBackPressed()
    }
}
