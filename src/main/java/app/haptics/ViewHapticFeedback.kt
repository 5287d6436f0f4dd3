/*
 * Triggers haptic feedback on the wrapped Android View using a fixed constant.
 */
package app.haptics

import android.view.View

class ViewHapticFeedback(val view: View) : HapticFeedback {
    override fun performHapticFeedback() {
        view.performHapticFeedback(9)
    }
}
