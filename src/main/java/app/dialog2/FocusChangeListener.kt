package app.dialog2

import android.view.View

/**
 * Runs [onFocusGained] when [view] gains focus and [onFocusLost], if given, when it loses it.
 */
class FocusChangeListener(
    private val view: View,
    private val onFocusGained: () -> Unit,
    private val onFocusLost: (() -> Unit)?,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v !== view) return
        if (hasFocus) onFocusGained() else onFocusLost?.invoke()
    }
}
