/*
 * A no-argument callback that runs the fragment's initViews each time it is invoked.
 */
package app.nameaddress.actions

import com.ecwid.android.features.sitesettings.ui.nameaddress.view.NameAndAddressFragment

class FragmentCallbackLambda(
    private val fragment: NameAndAddressFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.initViews()
    }
}
