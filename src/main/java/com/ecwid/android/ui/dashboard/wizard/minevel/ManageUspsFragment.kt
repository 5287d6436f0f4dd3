/*
 * Drives a form for creating or editing a USPS shipping method. bindViews caches widgets from the
 * binding, and setListeners attaches action objects that forward taps to the presenter or back to
 * this fragment. render redraws every widget from a ManageUspsState. onBecomeVisible attaches the
 * presenter, prepares its state and registers it on the EventBus, and onBecomeHidden resets it.
 * The boolean "edit_usps" argument selects the mode: create mode shows the name row and submit
 * button, and edit mode shows the availability section and puts the method name in the card title.
 */
package com.ecwid.android.ui.dashboard.wizard.minevel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.i_2
import androidx.appcompat.widget.SwitchCompat
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R
import app.databinding.FragmentManageUspsBinding
import app.account2.ResourceStrings as ResourceHelper
import minevel.EditCompanyAddressAction
import minevel.EditCompanyAddressDuplicateAction
import minevel.ManageAdvancedSettingsClickAction
import minevel.ManageUspsBackPressedAction
import minevel.ManageUspsPresenter
import minevel.ManageUspsState
import minevel.ManageUspsSwitchListener
import minevel.ManageUspsView
import minevel.ShippingMethodNameClickAction
import minevel.SubmitNewShippingMethodLambda
import minevel.UspsShippingRepository
import views.setVisibleElseGone as setVisibleIf
import views.onClick

class ManageUspsFragment : BaseViewBindingFragmentTemplate<FragmentManageUspsBinding>(), ManageUspsView {

    private lateinit var cardWidget: CardWidget
    private lateinit var contentView: View

    private lateinit var nameSection: SectionWithLinearContentView
    lateinit var enableSwitch: SwitchCompat
    lateinit var methodNameView: OneLineView

    private lateinit var addAddressSection: SectionWithLinearContentView
    private lateinit var addCompanyAddressButton: ButtonWidget

    private lateinit var companyAddressSection: SectionWithLinearContentView
    private lateinit var companyAddressView: OneLineView

    private lateinit var availabilitySection: SectionWithLinearContentView
    private lateinit var manageAdvancedSettingsButton: ButtonWidget

    private lateinit var addShippingMethodButton: MaterialButton

    /**
     * One presenter per fragment instance; its state is what render draws.
     */
    val presenter = ManageUspsPresenter()

    override fun showUpdateError() {
        i_2.showNetworkError()
    }

    override fun initViews() {
        presenter.helper.goBack()
    }

    override fun onBecomeVisible() {
        presenter.view = this
        // Clears the in-flight counter on becoming visible, so render (which treats processing > 0
        // as busy) starts with the progress bar hidden and the switch writable.
        presenter.state = presenter.state.copy(processing = 0)

        // Only the NAME_ALREADY_EXISTS value from the repository is moved into state; any other
        // lastError value is left untouched in the repository.
        val nameAlreadyExists = presenter.repository.lastError == UspsShippingRepository.UspsValidationError.NAME_ALREADY_EXISTS

        if (nameAlreadyExists) {
            presenter.state = presenter.state.copy(nameAlreadyExistsError = nameAlreadyExists)
            // Clearing lastError after copying it means the duplicate-name error is carried into
            // state once rather than on every later visit.
            presenter.repository.lastError = null
        }

        // Registered after presenter.view is set.
        org.greenrobot.eventbus.EventBus.getDefault().register(presenter)
    }

    override fun onBecomeHidden() {
        presenter.reset()
    }

    override fun bindViews(binding: FragmentManageUspsBinding) {
        cardWidget = binding.cardWidget
        contentView = binding.focusHolder

        nameSection = binding.availabilitySection
        enableSwitch = binding.enableSwitch
        methodNameView = binding.methodNameView

        addAddressSection = binding.addCompanyAddressSection
        addCompanyAddressButton = binding.addCompanyAddressButton

        companyAddressSection = binding.companyAddressSection
        companyAddressView = binding.companyAddressView

        availabilitySection = binding.manageAdvancedSettingsSection
        manageAdvancedSettingsButton = binding.manageAdvancedSettingsButton

        addShippingMethodButton = binding.addShippingMethodButton
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentManageUspsBinding.inflate(inflater, container, false)

    override fun setListeners(binding: FragmentManageUspsBinding) {
        cardWidget.setOnBackClickListener(ManageUspsBackPressedAction(this))
        methodNameView.onClick(ShippingMethodNameClickAction(presenter))
        addCompanyAddressButton.onClick(EditCompanyAddressAction(presenter))
        companyAddressView.onClick(EditCompanyAddressDuplicateAction(presenter))
        enableSwitch.setOnCheckedChangeListener(ManageUspsSwitchListener(this))
        manageAdvancedSettingsButton.onClick(ManageAdvancedSettingsClickAction(presenter))
        addShippingMethodButton.onClick(SubmitNewShippingMethodLambda(this))
    }

    override fun setUpViews(savedInstanceState: Bundle?, binding: FragmentManageUspsBinding) {
        // A missing arguments bundle or missing key yields false, i.e. create mode.
        val forEditing = arguments?.getBoolean(ARG_EDIT_USPS, false) ?: false
        methodNameView.setVisibleIf(!forEditing)
        availabilitySection.setVisibleIf(forEditing)
    }

    override fun render(state: ManageUspsState) {
        val forEditing = arguments?.getBoolean(ARG_EDIT_USPS, false) ?: false

        // True as soon as any single address value is non-blank, so a partly filled address
        // already swaps the add-address button for the address row.
        val hasAddress = state.getAddressValues().filterNot { it.isNullOrBlank() }.any()
        val formValid = state.isAddressComplete()
        // Same address check as formValid, plus no duplicate-name error; this feeds the submit
        // button only.
        val canSubmit = !state.nameAlreadyExistsError && state.isAddressComplete()
        val processing = state.processing > 0
        val methodName = state.shippingMethodName

        // update main card title

        if (forEditing) cardWidget.setTitle(methodName)

        // update choose name section

        methodNameView.updateTitle(methodName)
        enableSwitch.isEnabled = formValid
        // While a request is processing the switch is not overwritten, so the user's toggle stays
        // visible until processing drops back to 0.
        if (!processing) enableSwitch.isChecked = state.shippingMethodEnabled

        // update name section note

        when {
            state.nameAlreadyExistsError -> nameSection.setErrorText(R.string.shipping_wizard_manage_usps_shipping_method_name_already_exists)
            forEditing -> nameSection.setHelperText(R.string.shipping_wizard_manage_usps_availability_switch_note)
            else -> nameSection.setHelperText(R.string.shipping_wizard_manage_usps_shipping_method_name_note)
        }

        // update choose address section

        addAddressSection.setVisibleIf(!hasAddress)
        companyAddressSection.setVisibleIf(hasAddress)

        // show error text for the address fields that are still empty

        val errorFieldsText = state.getAddressFields()
                .filter { it.first.isNullOrBlank() }
                .map { it.second }
                .map { ResourceHelper.getString(it) }
                .let {
                    // Picks a message by how many address fields are blank, e.g. two blank fields
                    // give the two-field string with both field labels; with no blank fields, or
                    // more than three, the result is null.
                    when (it.size) {
                        1 -> ResourceHelper.formatString(R.string.shipping_wizard_manage_usps_set_address_one_field, "first_address_field" to it[0])
                        2 -> ResourceHelper.formatString(R.string.shipping_wizard_manage_usps_set_address_two_fields, "first_address_field" to it[0], "second_address_field" to it[1])
                        3 -> ResourceHelper.formatString(R.string.shipping_wizard_manage_usps_set_address_three_fields, "first_address_field" to it[0], "second_address_field" to it[1], "third_address_field" to it[2])
                        else -> null
                    }
                }

        // A null message falls back to the neutral company-address note instead of an error.
        if (errorFieldsText == null) companyAddressSection.setHelperText(R.string.shipping_wizard_manage_usps_company_address_note) else companyAddressSection.setErrorText(errorFieldsText)

        // A blank formatted address is turned into null before reaching updateTitle.
        companyAddressView.updateTitle(state.companyAddress?.formatAddress()?.takeIf { !it.isNullOrBlank() })

        // update progress bar

        cardWidget.setHorizontalProgressBarVisibleElseGone(processing)

        // update add shipping method button

        addShippingMethodButton.isEnabled = !processing && hasAddress && canSubmit
        addShippingMethodButton.setVisibleIf(!forEditing)
    }

    companion object Factory {

        private const val ARG_EDIT_USPS = "edit_usps"

        /**
         * The flag is stored in the arguments bundle, where setUpViews and render read it back.
         */
        fun newInstance(editUSPS: Boolean): ManageUspsFragment {
            val args = androidx.core.os.bundleOf(ARG_EDIT_USPS to editUSPS)
            return ManageUspsFragment().apply { arguments = args }
        }

    }

}
