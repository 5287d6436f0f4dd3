/*
 * Builds an on-screen form for editing one order address and passes user input to an
 * AddressPresenter, which drives the form back through the AddressEditorView methods this fragment
 * implements. initViews takes the fixed widgets from the binding. setupData creates one input per
 * field token from AddressFormatter and adds them to fieldsContainer in token order.
 * setupListeners connects whichever of those inputs exist to the presenter's handlers.
 * onBecomeVisible attaches the presenter, registers it on the EventBus and fills the form once
 * from the arguments, and onBecomeHidden resets the presenter.
 */
package com.ecwid.android.ui.order.address.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.i_2
import app.account2.ResourceStrings
import app.addressedit.AddressEditorView
import app.addressedit.AddressBackButtonHandler
import app.addressedit.AddressCancelHandler
import app.addressedit.AddressSaveHandler
import app.addressedit.AddressNameHandler
import app.addressedit.AddressLineHandler
import app.addressedit.AddressCityHandler
import app.addressedit.AddressZipHandler
import app.addressedit.AddressPhoneHandler
import app.addressedit.AddressStateHandler
import app.addressedit.AddressEditFocusHandler
import app.addressedit.AddressDoneKeyHandler
import app.coupon.PrimaryActionClickListener
import app.coupon.SecondaryActionClickListener
import arguments.ArgDelegate
import app.checkout.AddressType
import app.dialog2.HapticType
import app.dialog2.Haptics
import app.keyboard.KeyboardHelper
import app.events.EventRegistrar
import views.ViewUtils
import app.order.address.OrderAddressLayoutIds
import app.order.address.databinding.OrderAddressBinding
import app.order.address2.AddressPresenter
import app.resources.StringIds
import app.resources2.ColorResources
import views.setVisible
import address.format.AddressFormatter
import com.ecwid.android.component.ConfirmationDialogFragment
import com.ecwid.android.data.address.objects.Location
import com.ecwid.android.data.address.objects.Location.RegionType
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.orders.model.events.OrderAddress
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.SectionHeaderWidget
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import org.greenrobot.eventbus.EventBus

class OrderAddressFragment : BaseViewBindingFragmentTemplate<OrderAddressBinding>(),
    AddressEditorView {

    /**
     * Read through ArgDelegate under "key_order_address". It is null when no address was passed,
     * and orderAddress then falls back to an empty address.
     */
    internal var argOrderAddress: OrderAddress? by ArgDelegate("key_order_address")
    /**
     * A null value here makes selectedCountry report SHIPPING.
     */
    internal var argAddressType: AddressType? by ArgDelegate("key_order_address_type")

    private lateinit var sectionHeader: SectionHeaderWidget
    private lateinit var fieldsContainer: LinearLayout
    /**
     * Each of these widgets is created in setupData only when AddressFormatter.parseTokens yields
     * its field, so a format without that token leaves it null and every use goes through ?.
     */
    private var nameInput: EditTextWidget? = null
    private var streetInput: EditTextWidget? = null
    private var cityInput: EditTextWidget? = null
    private var stateDropdown: DropdownWidget? = null
    private var stateInput: EditTextWidget? = null
    private var zipInput: EditTextWidget? = null
    private var countryDropdown: DropdownWidget? = null
    /**
     * These lateinit widgets are assigned in initViews, so reading them before initViews has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var phoneInput: EditTextWidget
    private lateinit var deleteButton: ButtonWidget
    private lateinit var card: CardWidget

    /**
     * There is one presenter per fragment instance; its link back to this view is set in
     * onBecomeVisible.
     */
    val presenter: AddressPresenter = AddressPresenter()

    override val selectedCountry: AddressType
        get() = argAddressType ?: AddressType.SHIPPING

    /**
     * Every read without an argument builds a fresh empty address: empty name, six empty Location
     * strings and an empty phone. onBecomeVisible compares the draft against a value built the
     * same way.
     */
    override val orderAddress: OrderAddress get() {
        return argOrderAddress ?: OrderAddress(
            "",
            Location("", "", "", "", "", ""),
            ""
        )
    }

    /**
     * Returns true exactly while the card's editor toolbar is shown. onBackPressed uses this to
     * choose between presenter.refreshSaveState and presenter.cache.exit.
     */
    override fun isValid(): Boolean {
        return card.isEditorToolbarVisible()
    }

    /**
     * Showing the toolbar makes isValid return true until clearErrors hides it again.
     */
    override fun onFocusEdit() {
        card.showEditorToolbar()
    }

    override fun setAddressLine(line: String?) {
        nameInput?.setText(line)
    }

    override fun setCity(city: String?) {
        phoneInput.setText(city)
    }

    override fun setLocationMarker(location: Location?) {
        countryDropdown?.setText(location?.getCountryName())
    }

    /**
     * Undoes onFocusEdit: hiding the toolbar makes isValid false, then focus and the soft keyboard
     * are dropped so no field stays in editing state.
     */
    override fun clearErrors() {
        card.hideEditorToolbar()
        ViewUtils.clearFocus(this)
        KeyboardHelper.hideKeyboardForFragment(this)
    }

    override fun onHaptic(haptic: HapticType) {
        Haptics.performHaptic(card, haptic)
    }

    /**
     * PREDEFINED_REGIONS shows the dropdown, hides the text input and writes the state name into
     * the dropdown, and ARBITRARY_REGIONS does the reverse. A null location or region type leaves
     * visibility unchanged, and any other region type hides both widgets.
     */
    override fun setLocationBounds(location: Location?) {
        location?.getRegionType()?.also {
            stateDropdown?.setVisible(it == RegionType.PREDEFINED_REGIONS)
            stateInput?.setVisible(it == RegionType.ARBITRARY_REGIONS)
        }

        // Computed apart from the visibility block, so a null location still reaches the else
        // branch and sets stateInput's text to null.
        val isPredifined = location?.getRegionType() == RegionType.PREDEFINED_REGIONS
        val stateName = location?.getStateName()
        if (isPredifined) {
            stateDropdown?.setText(stateName)
        } else {
            stateInput?.setText(stateName)
        }
    }

    override fun hideKeyboard() {
        card.setProgressVisibility(isVisible = false)
    }

    override fun showDialog() {
        card.setProgressVisibility(isVisible = true)
    }

    /**
     * Only street, city and postal code are filled here. The state goes through setLocationBounds
     * and the country through setLocationMarker, which is why onBecomeVisible calls all three.
     */
    override fun showLocation(location: Location?) {
        streetInput?.setText(location?.street)
        cityInput?.setText(location?.city)
        zipInput?.setText(location?.postalCode)
    }

    override fun showMessage(message: String) {
        i_2.showMessageText(message)
    }

    /**
     * Inflated with attachToRoot false, so the container attaches the returned root itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OrderAddressBinding = OrderAddressBinding.bind(
        inflater.inflate(OrderAddressLayoutIds.fragment_order_address, container, false)
    )

    /**
     * Only the fixed widgets from the layout are bound here; the per-field widgets are created in
     * setupData.
     */
    override fun initViews(binding: OrderAddressBinding) {
        sectionHeader = binding.fragmentOrderAddressSectionHeaderWidgetAddressHeader
        fieldsContainer = binding.fragmentOrderAddressSection
        phoneInput = binding.fragmentOrderAddressEditTextWidgetPhone
        deleteButton = binding.fragmentOrderAddressButtonWidgetDelete
        card = binding.fragmentOrderAddressCardWidget
    }

    /**
     * The card's back, cancel and done actions are each handled by a separate presenter handler.
     */
    override fun setupListeners(binding: OrderAddressBinding) {
        card.setOnBackClickListener(AddressBackButtonHandler(presenter))
        card.setOnEditorCancelClickListener(AddressCancelHandler(presenter))
        card.setOnEditorDoneClickListener(AddressSaveHandler(presenter))

        // Both dropdowns get the same argument 9, and a dropdown that was never created is
        // skipped.
        stateDropdown?.setOnClickListener(PrimaryActionClickListener(presenter, 9))
        countryDropdown?.setOnClickListener(SecondaryActionClickListener(presenter, 9))

        // Each pair binds one text widget to the presenter handler for its field. A null widget
        // skips all three setters, and every widget gets its own focus and done-key handler
        // instance.
        listOf<Pair<EditTextWidget?, (String) -> Unit>>(
            nameInput to AddressNameHandler(presenter),
            streetInput to AddressLineHandler(presenter),
            cityInput to AddressCityHandler(presenter),
            zipInput to AddressZipHandler(presenter),
            phoneInput to AddressPhoneHandler(presenter),
            stateInput to AddressStateHandler(presenter),
        ).forEach {
            it.first?.setValueChangeListener(it.second)
            it.first?.setFocusGainListener(AddressEditFocusHandler(presenter))
            it.first?.setOnEditorActionListener(AddressDoneKeyHandler(presenter))
        }

        // The confirmation itself is built in showSaveProgress, whose positive button calls
        // presenter.onDeleteConfirmed.
        deleteButton.setOnClickListener { presenter.onDeleteClick() }
    }

    override fun setupData(savedInstanceState: Bundle?, binding: OrderAddressBinding) {
        // Any AddressType other than SHIPPING or BILLING leaves the header text unchanged.
        when (selectedCountry) {
            AddressType.SHIPPING -> sectionHeader.setText(StringIds.order_shipping_address)
            AddressType.BILLING -> sectionHeader.setText(StringIds.order_billing_address)
            else -> {}
        }

        // Screen order follows token order. For example, tokens NAME, STREET, CITY stack those
        // three inputs and leave the state, zip and country widgets null. A repeated token creates
        // a second widget and overwrites the field, so the earlier one stays in the layout with no
        // listeners.
        AddressFormatter.parseTokens().forEach { field ->
            when (field) {
                AddressFormatter.AddressField.NAME -> {
                    nameInput = EditTextWidget(requireContext()).apply {
                        hint = ResourceStrings.getString(StringIds.order_full_name)
                        setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                        tag = AddressFormatter.AddressField.NAME
                    }
                    fieldsContainer.addView(nameInput)
                }
                AddressFormatter.AddressField.STREET -> {
                    streetInput = EditTextWidget(requireContext()).apply {
                        hint = ResourceStrings.getString(StringIds.order_address)
                        setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                        tag = AddressFormatter.AddressField.STREET
                    }
                    fieldsContainer.addView(streetInput)
                }
                AddressFormatter.AddressField.CITY -> {
                    cityInput = EditTextWidget(requireContext()).apply {
                        hint = ResourceStrings.getString(StringIds.order_city)
                        setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                        tag = AddressFormatter.AddressField.CITY
                    }
                    fieldsContainer.addView(cityInput)
                }
                AddressFormatter.AddressField.POSTAL -> {
                    zipInput = EditTextWidget(requireContext()).apply {
                        hint = ResourceStrings.getString(StringIds.order_zip)
                        setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                        tag = AddressFormatter.AddressField.POSTAL
                    }
                    fieldsContainer.addView(zipInput)
                }
                AddressFormatter.AddressField.STATE_NAME -> {
                    // STATE_NAME creates both variants at once, and setLocationBounds later shows
                    // at most one of them according to the region type.
                    stateDropdown = DropdownWidget(requireContext()).apply {
                        setTitle(ResourceStrings.getString(StringIds.order_state))
                        setMenuType(DropdownWidget.MenuType.NEW_SCREEN)
                    }
                    stateInput = EditTextWidget(requireContext()).apply {
                        hint = ResourceStrings.getString(StringIds.order_state)
                        setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                        tag = AddressFormatter.AddressField.STATE_NAME
                    }
                    fieldsContainer.addView(stateDropdown)
                    fieldsContainer.addView(stateInput)
                }
                AddressFormatter.AddressField.COUNTRY_NAME -> {
                    countryDropdown = DropdownWidget(requireContext()).apply {
                        setTitle(ResourceStrings.getString(StringIds.order_country))
                        setMenuType(DropdownWidget.MenuType.NEW_SCREEN)
                        tag = AddressFormatter.AddressField.COUNTRY_NAME
                    }
                    fieldsContainer.addView(countryDropdown)
                }
                else -> {}
            }
        }
    }

    override fun showSaveProgress() {
        // Returns early when the fragment is not attached, because parentFragmentManager throws
        // IllegalStateException in that case.
        if (!isAdded) return
        val dialog = ConfirmationDialogFragment.newInstance(
            messageResId = StringIds.order_address_dialog_delete_message,
            positiveResId = StringIds.menu_delete,
            negativeResId = StringIds.menu_cancel,
            positiveColorResId = ColorResources.orange_red,
        )
        // The dialog's positive button goes straight to the presenter; the negative button has no
        // callback set here.
        dialog.positiveCallback = presenter::onDeleteConfirmed
        dialog.show(parentFragmentManager, "confirmation_dialog_fragment")
    }

    /**
     * The back press is logged first. If presenter.view is null, the comparison with true fails
     * and the cache exit branch runs.
     */
    override fun onBackPressed() {
        presenter.logger.trackBack()
        if (presenter.view?.isValid() == true) {
            presenter.refreshSaveState()
        } else {
            presenter.cache.exit()
        }
    }

    /**
     * The order of these steps matters: presenter.view is set before the EventBus registration and
     * before the fill, because the fill goes through presenter.view.
     */
    override fun onBecomeVisible() {
        presenter.view = this
        EventBus.getDefault().register(presenter)
        val state = presenter.draft
        // Fill the form only while no address has been loaded yet
        if (state.initialAddress == OrderAddress("", Location("", "", "", "", "", ""), "") &&
            state.currentAddress == OrderAddress("", Location("", "", "", "", "", ""), "")
        ) {
            // initialAddress keeps the argument object and currentAddress gets a copy, so both
            // start equal but are distinct objects.
            val address = orderAddress
            state.initialAddress = address
            state.currentAddress = address.copy()
            // When presenter.view is null, let skips the whole fill while the draft is still
            // seeded.
            presenter.view?.let { view ->
                view.setAddressLine(address.name)
                view.setCity(address.phone)
                val location = address.location
                view.showLocation(location)
                view.setLocationBounds(location)
                view.setLocationMarker(location)
            }
        }
        // This registers the fragment itself, separately from the presenter's EventBus
        // registration above.
        EventRegistrar.register(this)
    }

    /**
     * The next onBecomeVisible refills the form only if this reset leaves both draft addresses
     * equal to the empty address.
     */
    override fun onBecomeHidden() {
        presenter.reset()
    }

    companion object
}
