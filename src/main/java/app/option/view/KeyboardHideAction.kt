/*
 * No-argument callback that hides the soft keyboard for the given fragment when invoked.
 */
package app.option.view

import androidx.fragment.app.Fragment
import app.events.EventRegistrar

class KeyboardHideAction(private val fragment: Fragment) : Function0<Unit> {

    override fun invoke() {
        EventRegistrar.hideSoftKeyboard(fragment)
    }
}
