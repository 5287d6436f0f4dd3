/*
 * No-argument callback that hides the given fragment's soft keyboard, behaving the same as
 * KeyboardHideAction.
 */
package app.option.view

import androidx.fragment.app.Fragment
import app.events.EventRegistrar

class KeyboardHideReference(private val fragment: Fragment) : Function0<Unit> {

    override fun invoke() {
        EventRegistrar.hideSoftKeyboard(fragment)
    }
}
