/*
 * Sends each edit of a text field to the fragment's store: onTextChanged turns the new text into a
 * SiteEvent with the supplied transform and dispatches it as an action, subject to a flag on the
 * fragment.
 */
package app.nameaddress.actions

import android.text.Editable
import android.text.TextWatcher
import app.profile2.SiteEvent
import com.ecwid.android.features.sitesettings.ui.nameaddress.view.NameAndAddressFragment

class AddressTextWatcher(
    private val fragment: NameAndAddressFragment,
    private val transform: (String) -> SiteEvent,
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) { Unit }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { Unit }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Null text is ignored, so no action is sent for it.
        if (s != null) {
            if (fragment.isProgrammaticUpdate) {
                fragment.store.onAction(transform(s.toString()))
            }
        }
    }
}
