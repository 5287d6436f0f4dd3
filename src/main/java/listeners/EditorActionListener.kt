package listeners

import android.view.KeyEvent
import app.events.EventRegistrar
import com.ecwid.android.customers.details.view.CustomerDetailsFragment

/** The keyboard action of a customer field closes the keyboard; saving stays on the toolbar. */
class EditorActionListener(private val fragment: CustomerDetailsFragment) : (Int, KeyEvent?) -> Unit {
    override fun invoke(actionId: Int, event: KeyEvent?) {
        EventRegistrar.hideKeyboard(fragment)
    }
}
