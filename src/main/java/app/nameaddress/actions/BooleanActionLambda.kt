/*
 * Turns a checked/unchecked callback into a store action by wrapping the Boolean in
 * ProfileState.Checked.
 */
package app.nameaddress.actions

import app.profile2.ProfileState
import com.ecwid.android.features.sitesettings.ui.nameaddress.view.NameAndAddressFragment

class BooleanActionLambda(
    private val fragment: NameAndAddressFragment,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        fragment.store.onAction(ProfileState.Checked(checked))
    }
}
