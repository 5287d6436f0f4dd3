/*
 * Shows a customer's name, email, phone, latest shipping address, group and order totals, and lets
 * the user edit the contact fields. bindViews stores widget references from the binding in
 * lateinit fields, so it must run before setupListeners or renderState touch them. renderState
 * copies each view state into the widgets, and the setName/setEmail/setPhone helpers also switch
 * the paired active and inactive contact containers. Pager callbacks send save and cancel to the
 * view model, with save carrying the trimmed field text. Effects from the view model either open
 * the delete confirmation dialog or trigger haptic feedback.
 */
package com.ecwid.android.customers.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import app.categorydetails.MainActionClickListener
import app.cardpager.CardWidgetLocator
import app.cardpager.PageIndexListener
import app.cardpager.PagerActionListener
import com.ecwid.android.component.ConfirmationDialogFragment
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.mvvm.BaseMvvmFragment
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.TextViewSectionWidget
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTitleWidget
import com.myeshop.android.R
import app.account2.FeatureFlags
import app.account2.ResourceStrings
import app.customerdetails.CustomerDetailsViewModel
import app.customergroups.CustomerGroup
import customer2.ContactInfo
import customer2.CustomerDetailsViewState
import customer2.CustomerDetailsViewState.EmailState as EmailValidationState
import customer2.HapticEffect
import customer2.NoFeedback
import customer2.PerformHapticFeedback
import databinding.CustomerDetailsBinding
import emails.isNotificationsEmail
import app.dialog2.Haptics
import app.orderformat.AppFormatters
import insets.applyInsets
import app.events.EventRegistrar
import keyboard.KeyboardHelper
import listeners.CancelDeleteCallback
import ui.listeners.ClickDispatcher
import listeners.ConfirmDeleteCallback
import ui.listeners.CustomerDetailsTouchListener
import listeners.EditorActionListener
import listeners.FocusGainListener
import listeners.GroupSelectionListener
import ui.listeners.ActionClickListener
import messaging.MessageContainerClickListener
import product.wizard.MoneyUtils
import screen.ScreenLaunchWatcher
import app.navigation4.NavigationHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import views.hideViews
import views.setVisible
import views.showViews

class CustomerDetailsFragment : BaseMvvmFragment<CustomerDetailsViewState, HapticEffect, CustomerDetailsViewModel, CustomerDetailsBinding>(), PageIndexListener, PagerActionListener {

    /**
     * The parameter lambda reads customerIdLazy, so the arguments bundle is read only when the
     * view model is first created.
     */
    override val viewModel: CustomerDetailsViewModel by viewModel(parameters = {
        parametersOf(customerIdLazy)
    })

    private lateinit var scrollView: NestedScrollView
    /**
     * Built lazily on first use; pagerCard may be null, so every call on it uses a safe call and
     * does nothing when absent.
     */
    private val cardWidgetLocator by lazy { CardWidgetLocator(this) }
    private lateinit var nameEdit: EditTitleWidget
    private lateinit var emailEdit: EditTextWidget
    private lateinit var phoneEdit: EditTextWidget
    private lateinit var shippingInfo: TextViewSectionWidget
    private lateinit var groupDropdown: DropdownWidget

    private lateinit var ordersSummary: TextWidget

    private lateinit var activePhoneContainer: LinearLayout
    private lateinit var inactivePhoneContainer: LinearLayout
    private lateinit var activeMailContainer: LinearLayout
    private lateinit var inactiveMailContainer: LinearLayout
    private lateinit var activeMessageContainer: LinearLayout
    private lateinit var inactiveMessageContainer: LinearLayout
    private lateinit var ordersButton: ButtonWidget

    /**
     * The action button, spacer and summary text are shown or hidden together by renderState,
     * depending on whether the order count is above zero.
     */
    private lateinit var ordersSectionViews: Array<View>
    /**
     * Replaced on every render that has a customer; its positions match the dropdown's menu
     * titles, so a dropdown index maps to an entry here.
     */
    private var customerGroups = emptyList<CustomerGroup>()

    /**
     * requireArguments throws if the fragment has no arguments; a bundle without "customer_id"
     * makes Bundle.getLong return 0.
     */
    private val customerIdLazy by lazy { requireArguments().getLong("customer_id") }

    private val screenLaunchWatcher: ScreenLaunchWatcher by inject()

    override fun onPreviousPage() {
        viewModel.onEditorCancelClicked()
    }

    /**
     * Sends the current trimmed field text, not the last rendered state, so unsaved edits are
     * included.
     */
    override fun onNextPage() {
        viewModel.onEditorSaveButtonClicked(
            collectFormData(),
        )
    }

    override fun initViews() {
        screenLaunchWatcher.pop()
        NavigationHelper.navigateBack()
        viewModel.onNavigationBackClick()
    }

    override fun bindViews(binding: CustomerDetailsBinding) {
        val views = binding

        scrollView = views.scrollView
        val me = views.container.contentBinding

        nameEdit = me.titleInput
        emailEdit = me.firstInput
        phoneEdit = me.secondInput
        shippingInfo = me.sectionView
        groupDropdown = me.dropdown

        ordersSummary = me.titleText

        val proxy = me.headerBinding

        activePhoneContainer = proxy.activePhone
        inactivePhoneContainer = proxy.inactivePhone
        activeMailContainer = proxy.activeMail
        inactiveMailContainer = proxy.inactiveMail
        activeMessageContainer = proxy.activeMessage
        inactiveMessageContainer = proxy.inactiveMessage

        ordersButton = me.actionButton

        // These three views are grouped so renderState can toggle the whole orders section in one
        // loop.
        ordersSectionViews = arrayOf(me.actionButton, me.spaceView, ordersSummary)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): CustomerDetailsBinding {
        return CustomerDetailsBinding.bind(inflater.inflate(R.layout.f_customer_details, parent, false))
    }

    override fun setupListeners(binding: CustomerDetailsBinding) {
        val views = binding

        activePhoneContainer.setOnClickListener(
            ClickDispatcher(
                this,
                0
            )
        )
        activeMailContainer.setOnClickListener(
            ActionClickListener(
                this,
                0
            )
        )
        activeMessageContainer.setOnClickListener(
            MessageContainerClickListener(
                this,
                1
            )
        )
        groupDropdown.setOnTouchListener(
            CustomerDetailsTouchListener(
                this
            )
        )
        groupDropdown.setSelectionListener(
            GroupSelectionListener(
                this
            )
        )

        // All three edit widgets share the same focus-gain and editor-action listener types, each
        // built around this fragment.
        for (editWidget in arrayOf(nameEdit, emailEdit, phoneEdit)) {
            editWidget.setFocusGainListener(
                FocusGainListener(
                    this
                )
            )
            editWidget.setOnEditorActionListener(
                EditorActionListener(
                    this
                )
            )
        }

        ordersButton.setOnClickListener(
            MainActionClickListener(
                this,
                1
            )
        )
    }

    override fun setupViews(savedInstanceState: Bundle?, binding: CustomerDetailsBinding) {
        val views = binding

        // The group dropdown is shown only when the customer groups feature flag is on.
        setVisible(groupDropdown, FeatureFlags.isCustomerGroupsEnabled())

        scrollView.applyInsets()
    }

    /**
     * The value is matched against menu item ids; any other value is ignored.
     */
    override fun onPageIndexChanged(i: Int) {
        when (i) {
            R.id.menu_customer_details_item_delete -> viewModel.onDeleteClick()
            R.id.menu_customer_details_item_sharing -> viewModel.onShareClick()
        }
    }

    // Asks the user to confirm deleting the customer
    private fun presentDeleteDialog() {
        // fragmentManager is null when the fragment is not attached, and in that case no dialog is
        // shown.
        fragmentManager?.let { manager ->
            val dialog = ConfirmationDialogFragment.newInstance(
                R.string.customer_dialog_delete_confirmation,
                positiveResId = R.string.menu_delete,
                negativeResId = R.string.menu_cancel,
                positiveColorResId = R.color.orange_red,
            )
            dialog.positiveCallback = ConfirmDeleteCallback(this@CustomerDetailsFragment)
            dialog.negativeCallback = CancelDeleteCallback(this@CustomerDetailsFragment)
            dialog.show(manager, "confirmation_dialog_fragment")
        }
    }

    override fun handleCommand(effect: HapticEffect) {
        when (val hapticEffect = effect as HapticEffect) {
            // A NoFeedback effect opens the delete confirmation. A PerformHapticFeedback effect
            // plays its feedback type on the root view, but only while that view exists.
            NoFeedback -> presentDeleteDialog()
            is PerformHapticFeedback -> view?.let {
                Haptics.performHaptic(
                    it,
                    hapticEffect.feedbackType
                )
            }
        }
    }

    /**
     * When the customer is null the field updates are skipped, but the loading, edit mode, email
     * error and orders parts still render.
     */
    override fun renderState(state: CustomerDetailsViewState) {
        val customer = state.customer
        if (customer != null) {
            cardWidgetLocator.pagerCard?.setTitle(customer.name)

            // Leading and trailing spaces are removed, and blank names become "", so "  " gives an
            // empty name and an empty title.
            setName(customer.name?.trim()?.takeUnless { it.isBlank() }.orEmpty())
            // A notifications address is treated like no email. The field then shows "" and the
            // inactive mail container is displayed.
            setEmail(customer.email?.takeUnless { it.isBlank() || it.isNotificationsEmail() }.orEmpty().trim())
            val phone = customer.firstValidPhone()
            setPhone(phone?.trim()?.takeUnless { it.isBlank() }.orEmpty())
            // Only the last shipping address is shown. With no addresses the section is hidden,
            // and isVisible is true only when address is non-null, which the !! depends on.
            val address = customer.shippingAddresses.lastOrNull()
            val isVisible = address != null
            setVisible(shippingInfo, isVisible)

            if (isVisible) {
                shippingInfo.text =
                    viewModel.getFormattedAddress(
                        address!!,
                    )
            }

            val currentGroupId = customer.group.id
            customerGroups = state.groups
            // indexOfFirst returns -1 when the customer's group is not in state.groups, and that
            // -1 is passed to setSelected unchanged.
            val index = customerGroups.indexOfFirst { it.id == currentGroupId }
            groupDropdown.setMenuTitles(customerGroups.map { it.getDisplayName() })
            groupDropdown.setSelected(index)
        }
        if (state.isLoading) {
            cardWidgetLocator.pagerCard?.showHorizontalProgressBar()
        } else {
            cardWidgetLocator.pagerCard?.hideHorizontalProgressBar()
        }
        // Leaving edit mode writes the trimmed text back into each field. This also refreshes the
        // contact containers and the card title, then registers with EventRegistrar and hides the
        // keyboard.
        if (state.isEditMode) {
            cardWidgetLocator.pagerCard?.showEditorToolbar()
        } else {
            cardWidgetLocator.pagerCard?.hideEditorToolbar()
            setName(nameEdit.getText().trim().toString())
            setEmail(emailEdit.getText().trim().toString())
            setPhone(phoneEdit.getText().trim().toString())
            EventRegistrar.register(requireActivity())
            KeyboardHelper.hide(requireActivity())
        }
        // The when covers all three email states; only OK clears the error, and setError(null)
        // removes any earlier message.
        val errorMessage = when (state.emailState) {
            EmailValidationState.OK -> null
            EmailValidationState.ALREADY_IN_USE -> getString(R.string.customer_details_email_already_used)
            EmailValidationState.INVALID_FORMAT -> getString(R.string.customer_details_invalid_email)
        }
        emailEdit.setError(errorMessage)
        val ordersCount = state.ordersCount
        // The text is built from the pluralised order count, the order sum formatted as a price,
        // and an empty third argument.
        val buildFinalSummaryText = ResourceStrings.formatString(
            R.string.customer_details_orders_info,
            ResourceStrings.getQuantityStringWithArgs(R.plurals.customer_details_orders_plurals, ordersCount),
            AppFormatters.priceFormatter.apply(state.ordersSum),
            ""
        )

        ordersSummary.setText(buildFinalSummaryText)
        // With an order count of 0, or below, the button, spacer and summary are all hidden; with
        // 1 or more they are all shown.
        if (ordersCount > 0) {
            ordersSectionViews.forEach { showViews(View.VISIBLE, it) }
        } else {
            ordersSectionViews.forEach { hideViews(it) }
        }
    }

    /**
     * Each value is trimmed, so "  Ann " is sent as "Ann"; empty fields are sent as empty strings.
     */
    fun collectFormData(): ContactInfo {
        return ContactInfo(
            nameEdit.getText().trim().toString(),
            emailEdit.getText().trim().toString(),
            phoneEdit.getText().trim().toString(),
        )
    }

    /**
     * The text is written only when it differs from the current value, so a render with unchanged
     * data does not reset the field.
     */
    fun setEmail(email: String?) {
        if (emailEdit.getText() != email) {
            emailEdit.setText(email)
        }
        val hasText = !email.isNullOrBlank() && !email.isNotificationsEmail()
        setVisible(activeMailContainer, hasText)
        setVisible(inactiveMailContainer, !hasText)
    }

    fun setPhone(phone: String?) {
        if (phoneEdit.getText() != phone) {
            phoneEdit.setText(phone)
        }
        // One phone check controls both the call and the message containers, so a customer with no
        // phone gets neither action.
        val enabled = !phone.isNullOrBlank()
        setVisible(activePhoneContainer, enabled)
        setVisible(inactivePhoneContainer, !enabled)
        setVisible(activeMessageContainer, enabled)
        setVisible(inactiveMessageContainer, !enabled)
    }

    fun setName(name: String?) {
        if (nameEdit.getText() != name) {
            nameEdit.setText(name)
        }
        // This overwrites the title set earlier in renderState with the name passed in here, which
        // renderState has already trimmed.
        cardWidgetLocator.pagerCard?.setTitle(name)
    }
}
