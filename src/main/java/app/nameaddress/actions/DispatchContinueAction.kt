/*
 * Continue callback: each call dispatches ProfileState.Refreshing to the fragment's store and
 * holds no state of its own.
 */
package app.nameaddress.actions

import app.profile2.ProfileState
import com.ecwid.android.features.sitesettings.ui.nameaddress.view.NameAndAddressFragment

class DispatchContinueAction(
    private val fragment: NameAndAddressFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.store.onAction(ProfileState.Refreshing)
    }
}
