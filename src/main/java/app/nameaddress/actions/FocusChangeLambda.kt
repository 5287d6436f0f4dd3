package app.nameaddress.actions

import android.view.View
import app.profile2.ProfileState
import com.ecwid.android.features.sitesettings.ui.nameaddress.view.NameAndAddressFragment

class FocusChangeLambda(
    private val fragment: NameAndAddressFragment,
) : View.OnFocusChangeListener {

    /**
     * A field that gains focus starts editing (ProfileState.Empty turns the form's editing flag on);
     * losing focus sends nothing.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.store.onAction(ProfileState.Empty)
        }
    }
}
