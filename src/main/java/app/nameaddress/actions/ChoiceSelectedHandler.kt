/*
 * Handles a tap on one of the domain choice widgets. It marks only the widget whose id matches as
 * selected, maps that id to a store action, and for the custom-domain choice then either focuses
 * the domain field or clicks the upgrade button.
 */
package app.nameaddress.actions

import app.keyboard.KeyboardHelper
import app.profile2.NameAndAddressViewState
import app.profile2.ProfileState
import app.sitebuilder.res.ViewIds
import com.ecwid.android.features.sitesettings.ui.nameaddress.view.NameAndAddressFragment

class ChoiceSelectedHandler(
    private val fragment: NameAndAddressFragment,
) : (Int) -> Unit {

    override fun invoke(selectedId: Int) {
        // choiceWidgets must be set before this runs; the !! throws a NullPointerException
        // otherwise.
        val choiceWidgets = fragment.choiceWidgets!!
        choiceWidgets.forEach { choiceWidget ->
            choiceWidget.isSelected = selectedId == choiceWidget.id
        }

        // Any id other than the two choice widgets gives null, so the widgets are reselected but
        // nothing is dispatched.
        val dispatchedAction: ProfileState? = when(selectedId) {
            ViewIds.fragment_name_and_address_free_domain_choice_widget -> ProfileState.Failed
            ViewIds.fragment_name_and_address_custom_domain_choice_widget -> ProfileState.Closed
            else -> null
        }
        if (dispatchedAction != null) {
            fragment.store.onAction(dispatchedAction)
        }

        if (dispatchedAction is ProfileState.Closed) {
            // This is null when the fragment has no viewState yet, and then neither branch below
            // runs.
            val isUpgradeRequired = fragment.viewState?.let {
                it.form.availability == NameAndAddressViewState.Availability.NEED_UPGRADE
            }
            if (isUpgradeRequired == false) {
                // Focusing the field before showing the keyboard lets the keyboard attach to that
                // field.
                fragment.customDomainEditText!!.requestFocus()
                KeyboardHelper.showKeyboard(fragment.customDomainEditText)
            } else if (isUpgradeRequired == true) {
                fragment.customDomainButton!!.performClick()
            }
        }
    }
}
