/*
 * Form screen for entering a new customer's name, email and phone, serving as the
 * CustomerCreationView of a CustomerCreatePresenter. createBinding inflates the layout and
 * verifies its required children, bindViews caches them, and bindListeners wires toolbar actions,
 * a combined text stream that feeds button-state updates, and a phone keyboard-action stream that
 * can save. onBecomeVisible hands the presenter this view, the mode and the request tag and
 * registers it on the default EventBus. onBecomeHidden resets the presenter. The two Rx
 * subscriptions are disposed in onDestroy.
 */
package com.ecwid.android.customers.creation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import arguments.ArgumentPropertyDelegate
import arguments.EnumArgumentDelegate
import arguments.StringArgumentDelegate
import app.analytics4.AnalyticsScreen2 as AnalyticsScreen
import app.customer.CustomerCreatePresenter
import app.customer.CustomerCreateMode as CustomerCreationMode
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTitleWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditWidget
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R
import app.callbacks.CustomerCreationView
import app.callbacks.HideKeyboardAction
import app.callbacks.IsButtonEnabledPredicate
import app.callbacks.IsStatusSixPredicate
import app.callbacks.SaveCustomerAction
import app.callbacks.ShowCustomerFormAction
import app.callbacks.SubmitIfEnabledAction
import app.callbacks.UpdateSubmitButtonState
import databinding.CustomerCreationBinding
import org.greenrobot.eventbus.EventBus
import app.dialog2.HapticType
import app.dialog2.Haptics
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.keyboard.KeyboardHelper
import app.events.EventRegistrar
import logging.Logger2
import logging.LoggerFactory
import views.ViewUtils

class CustomerCreationFragment :
    BaseViewBindingFragmentTemplate<CustomerCreationBinding>(),
    CustomerCreationView {
    private var formValidationSubscription: Disposable? = null
    private var actionSubscription: Disposable? = null
    internal val logger: Logger2 = LoggerFactory.create(TAG)
    private lateinit var nameWidget: EditTitleWidget
    private lateinit var emailWidget: EditTextWidget
    private lateinit var phoneWidget: EditTextWidget
    internal lateinit var addButton: MaterialButton
    private lateinit var cardWidget: CardWidget
    /**
     * Backed by the fragment arguments under ARG_CREATE_MODE, with CREATE passed as the default
     * and valueOf as the parser.
     */
    var argumentMode: CustomerCreationMode by ArgumentPropertyDelegate(ARG_CREATE_MODE, CustomerCreationMode.CREATE, CustomerCreationMode::valueOf)
    var argumentRequestTag: String? by StringArgumentDelegate(ARG_REQUEST_TAG)
    var argumentSourceAnalyticsScreen: AnalyticsScreen? by EnumArgumentDelegate(ARG_SOURCE_ANALYTICS_SCREEN, AnalyticsScreen::valueOf)
    internal val presenter = CustomerCreatePresenter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CustomerCreationBinding {
        // The four children are looked up in order: button, email, name, phone. missingId is
        // advanced before each lookup, so the exception names the first view that is absent. For
        // example, a layout lacking only the name field fails with customer_creation_name.
        val view = inflater.inflate(R.layout.f_customer_creation, container, false)
        // Id of the view that is checked next, reported if it is missing
        var missingId = R.id.customer_creation_add_button
        val button = ViewUtils.findChildViewById(R.id.customer_creation_add_button, view) as MaterialButton?
        if (button != null) {
            // The root view itself must be a CardWidget, and it is passed in both the first and
            // third binding positions.
            val card = view as CardWidget
            missingId = R.id.customer_creation_email
            val email = ViewUtils.findChildViewById(R.id.customer_creation_email, view) as EditTextWidget?
            if (email != null) {
                missingId = R.id.customer_creation_name
                val name = ViewUtils.findChildViewById(R.id.customer_creation_name, view) as EditTitleWidget?
                if (name != null) {
                    missingId = R.id.customer_creation_phone
                    val phone = ViewUtils.findChildViewById(R.id.customer_creation_phone, view) as EditTextWidget?
                    if (phone != null) {
                        return CustomerCreationBinding(card, button, card, email, name, phone)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The lateinit widget fields can only be read after this runs; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    override fun bindViews(binding: CustomerCreationBinding) {
        nameWidget = binding.nameWidget
        emailWidget = binding.emailWidget
        phoneWidget = binding.phoneWidget
        addButton = binding.addButton
        cardWidget = binding.cardWidget
    }

    override fun initViews() {
        presenter.tracker.trackCustomerCreateFormImpressionEvent()
    }

    /**
     * mode and requestTag are read from the fragment arguments through the properties at the end
     * of the class.
     */
    override fun onBecomeVisible() {
        presenter.view = this
        presenter.createMode = mode
        presenter.source = requestTag
        EventBus.getDefault().register(presenter)
    }

    override fun onBecomeHidden() {
        presenter.reset()
    }

    override fun bindListeners(binding: CustomerCreationBinding) {
        nameWidget.showKeyboard()
        cardWidget.setOnBackClickListener(ShowCustomerFormAction(this))
        cardWidget.setOnEditorCancelClickListener(HideKeyboardAction(this))
        cardWidget.setOnEditorDoneClickListener(SubmitIfEnabledAction(this))

        // combineLatest emits nothing until each of the three fields has emitted at least once.
        // After that, every change in any field emits the latest three texts as a NewCustomerData.
        formValidationSubscription = Observable.combineLatest(
            nameWidget.textChangeObservable,
            emailWidget.textChangeObservable,
            phoneWidget.textChangeObservable,
            ::NewCustomerData
        ).subscribe(UpdateSubmitButtonState(this))

        // A keyboard action from the phone field reaches SaveCustomerAction only if it passes
        // IsStatusSixPredicate and then IsButtonEnabledPredicate, which is given this fragment.
        actionSubscription = phoneWidget.editorActionsObservable
            .filter(IsStatusSixPredicate)
            .filter(IsButtonEnabledPredicate(this))
            .subscribe(SaveCustomerAction(this))

        // No enabled check happens here; a disabled MaterialButton receives no clicks, so
        // enableAddButton and disableAddButton gate this path.
        addButton.setOnClickListener { presenter.createCustomer() }
    }

    /**
     * This reverses enableForm. requireActivity throws if the fragment is detached, so it must
     * only be called while attached.
     */
    override fun disableForm() {
        cardWidget.hideEditorToolbar()
        ViewUtils.hide(addButton)
        arrayOf<EditWidget>(nameWidget, emailWidget, phoneWidget).forEach { it.isEnabled = false }
        KeyboardHelper.hideKeyboard(requireActivity().currentFocus)
        EventRegistrar.hideKeyboard(requireActivity())
    }

    override fun enableForm() {
        arrayOf<EditWidget>(nameWidget, emailWidget, phoneWidget).forEach { it.isEnabled = true }
        cardWidget.showEditorToolbar()
        ViewUtils.show(View.VISIBLE, addButton)
    }

    /**
     * This shows the editor toolbar, then swaps its menu for the saving menu with its progress
     * item.
     */
    override fun showSaving(args: Bundle?, binding: CustomerCreationBinding) {
        cardWidget.showEditorToolbar()
        cardWidget.inflateNavigationMenu(R.menu.menu_value_saving, R.id.menu_progress_bar_loading)
    }

    /**
     * Reads the widget's current text on every access rather than a cached value.
     */
    override val name: String? get() = nameWidget.getText()

    /**
     * Sets the error, focuses the email field and opens the keyboard on it, so the user can
     * correct the address immediately; showInvalidEmail does the same with a different message.
     */
    override fun showEmailAlreadyUsed() {
        emailWidget.setError(getString(R.string.customer_creation_email_already_used))
        emailWidget.requestFocus()
        KeyboardHelper.showKeyboardForEditTextWidget(emailWidget)
    }

    override fun showInvalidEmail() {
        emailWidget.setError(getString(R.string.customer_creation_invalid_email))
        emailWidget.requestFocus()
        KeyboardHelper.showKeyboardForEditTextWidget(emailWidget)
    }

    override val email: String? get() = emailWidget.getText()
    override val phone: String? get() = phoneWidget.getText()
    override fun clearEmailError() {
        emailWidget.setError(null)
    }

    override fun enableAddButton() {
        addButton.isEnabled = true
    }

    override fun disableAddButton() {
        addButton.isEnabled = false
    }

    /**
     * Haptic feedback is performed on the add button's view.
     */
    override fun onHaptic(type: HapticType) {
        Haptics.performHaptic(addButton, type)
    }

    /**
     * The safe calls cover the case where bindListeners never ran and both subscriptions are still
     * null.
     */
    override fun onDestroy() {
        formValidationSubscription?.dispose()
        actionSubscription?.dispose()
        super.onDestroy()
    }

    /**
     * Holds the latest texts of the three fields as emitted by combineLatest.
     */
    data class NewCustomerData(val name: String, val email: String, val phone: String)

    override val requestTag: String? get() = argumentRequestTag
    override val mode: CustomerCreationMode get() = argumentMode
    /**
     * Falls back to CUSTOMER_LIST when no source screen was passed in the arguments.
     */
    override val sourceAnalyticsScreen: AnalyticsScreen get() = argumentSourceAnalyticsScreen ?: AnalyticsScreen.CUSTOMER_LIST

    companion object {
        private const val TAG = "CustomerCreationFragment"
        private const val ARG_CREATE_MODE = "mode"
        private const val ARG_REQUEST_TAG = "request_tag"
        private const val ARG_SOURCE_ANALYTICS_SCREEN = "source_analytics_screen"
    }
}
