/*
 * Back callback: each call sends ProfileState.Initial to the fragment's store and does nothing
 * else.
 */
package app.nameaddress.actions

import app.profile2.ProfileState
import com.ecwid.android.features.sitesettings.ui.nameaddress.view.NameAndAddressFragment

class DispatchBackAction(
    private val fragment: NameAndAddressFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.store.onAction(ProfileState.Initial)
    }
}
