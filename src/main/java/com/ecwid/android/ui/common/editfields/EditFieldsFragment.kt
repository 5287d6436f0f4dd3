/*
 * Hosts one text field inside a card for renaming a USPS shipping method, and hands name checks to
 * a presenter that reports back through showNameError and onNameAccepted. createViewBinding looks
 * up the three required children and builds the binding, bindViews copies them into fields, and
 * setupListeners wires the card and field callbacks. initScreen reads the "screen_type" and
 * "initial_value" arguments to create the presenter and prefill the field. The presenter is bound
 * each time the fragment becomes visible and reset when it is hidden, and every view field is used
 * with !!, so those uses depend on bindViews having run first.
 */
package com.ecwid.android.ui.common.editfields

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.account2.ResourceStrings
import app.databinding.FragmentEditFieldsBinding
import app.dialog2.FocusChangeListener
import app.events.EventRegistrar
import app.keyboard.KeyboardHelper
import views.ViewUtils
import app.navigation4.NavigationHelper
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.myeshop.android.R
import shipping.method.EditFieldsBackAction
import shipping.method.EditFieldsBackPressedAction
import shipping.method.EditFieldsDoneAction
import shipping.method.EditFieldsEditorActionListener
import shipping.method.EditFieldsTextWatcher
import shipping.method.ShippingMethodNameTarget
import shipping.method.ShippingNameCallback
import shipping.method.ShowToolbarAction
import shipping.method.UspsShippingMethodNamePresenter

class EditFieldsFragment : BaseViewBindingFragmentTemplate<ViewBinding>(),
    ShippingNameCallback {
    /**
     * Stays null until initScreen creates it for EDIT_USPS_SHIPPING_METHOD_NAME; each later use
     * asserts it with !!, so calling those methods before initScreen throws.
     */
    internal var presenter: UspsShippingMethodNamePresenter? = null
    var cardWidget: CardWidget? = null
    var focusHolder: View? = null
    var inputLayout: TextInputLayout? = null
    var inputEditText: TextInputEditText? = null
    /**
     * initScreen sets this to false only on a fresh start, after prefilling the field, so the
     * first onBecomeVisible runs one name check on the prefilled text and sets it back to true;
     * after recreation from saved state no such check runs.
     */
    var initialValueSet = true

    override fun showNameError(errorCode: Int) {
        // errorCode is not read, so every error shows the "already exists" message.
        inputLayout!!.error =
            ResourceStrings.getStringRes(R.string.shipping_wizard_manage_usps_shipping_method_name_already_exists)
    }

    override fun initViews() {
        // Moving focus to the holder takes it off the input field before registering for events
        // and navigating back.
        focusHolder!!.requestFocus()
        EventRegistrar.register(this)
        presenter!!
        NavigationHelper.navigateBack()
    }

    override fun onBecomeVisible() {
        // Binding before checkName lets the presenter's result callbacks reach this fragment; for
        // an initial value of "  Priority  ", checkName receives "Priority", and a null text gives
        // "".
        presenter!!.bindView(this)
        if (!initialValueSet) {
            initialValueSet = true
            val text: String =
                inputEditText!!.text?.toString() ?: ""
            presenter!!.checkName(text.trim())
        }
    }

    override fun onBecomeHidden() {
        presenter!!.reset()
    }

    override fun bindViews(viewBinding: ViewBinding) {
        // Throws ClassCastException if given any binding other than the one createViewBinding
        // builds.
        val binding = viewBinding as FragmentEditFieldsBinding
        cardWidget = binding.cardWidget
        focusHolder = binding.focusHolder
        inputLayout = binding.inputLayout
        inputEditText = binding.inputEditText
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The layout root must be a CardWidget, otherwise the cast below throws; attachToRoot is
        // false because the container adds the view itself.
        val view = inflater.inflate(R.layout.fragment_edit_fields, container, false)
        val widget = view as CardWidget
        // Tracks the id of the view being looked up so a missing one can be reported
        var missingId = R.id.fragment_edit_fields_focus_holder
        // Lookups run in the order focus holder, edit text, layout, and missingId moves ahead
        // before each one, so it names the first view not found; if only the layout is missing,
        // the message names the layout's id.
        val focusHolderView = ViewUtils.findChildViewById(R.id.fragment_edit_fields_focus_holder, view)
        if (focusHolderView != null) {
            missingId = R.id.fragment_edit_fields_text_input_edit_text
            val editText =
                ViewUtils.findChildViewById(R.id.fragment_edit_fields_text_input_edit_text, view) as TextInputEditText?
            if (editText != null) {
                missingId = R.id.fragment_edit_fields_text_input_layout
                val layout =
                    ViewUtils.findChildViewById(R.id.fragment_edit_fields_text_input_layout, view) as TextInputLayout?
                if (layout != null) {
                    // The card serves as both the binding's root and its card widget.
                    return FragmentEditFieldsBinding(widget, widget, focusHolderView, editText, layout)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners(viewBinding: ViewBinding) {
        // Back, Done and Cancel on the card each get their own action object holding this
        // fragment.
        cardWidget!!.setOnBackClickListener(EditFieldsBackAction(this))
        cardWidget!!.setOnEditorDoneClickListener(EditFieldsDoneAction(this))
        cardWidget!!.setOnEditorCancelClickListener(EditFieldsBackPressedAction(this))
        inputEditText!!.onFocusChangeListener =
            FocusChangeListener(inputEditText!!, ShowToolbarAction(cardWidget!!), null)
        inputEditText!!.setOnEditorActionListener(EditFieldsEditorActionListener(this))
        inputEditText!!.addTextChangedListener(EditFieldsTextWatcher(this))
    }

    override fun initScreen(savedInstanceState: Bundle?, viewBinding: ViewBinding) {
        // An absent or unknown "screen_type" makes valueOf throw IllegalArgumentException.
        val screenType = ShippingMethodNameTarget.valueOf(
            arguments?.getString("screen_type") ?: ""
        )
        when (screenType) {
            ShippingMethodNameTarget.EDIT_USPS_SHIPPING_METHOD_NAME -> {
                presenter = UspsShippingMethodNamePresenter()
                // Prefilling, showing the editor toolbar, focusing and opening the keyboard happen
                // only on first creation, not after recreation from saved state.
                if (savedInstanceState == null) {
                    initialValueSet = false
                    inputEditText!!.setText(arguments?.getString("initial_value"))
                    cardWidget!!.showEditorToolbar()
                    inputEditText!!.requestFocus()
                    KeyboardHelper.showKeyboard(inputEditText!!)
                }
            }
        }
    }

    /**
     * Hides the toolbar, moves focus off the field, trims the text and asks the presenter to check
     * it, then tests the presenter's existingShippingNames directly; for " Ground " with "Ground"
     * already present, nothing is posted and the screen stays open.
     */
    fun submitValue() {
        cardWidget!!.hideEditorToolbar()
        focusHolder!!.requestFocus()
        EventRegistrar.register(this)
        val text: String = inputEditText!!.text.toString().trim()
        presenter!!.checkName(text)
        if (!presenter!!.existingShippingNames.contains(text)) {
            val event = UspsShippingMethodNamePresenter.UspsEditShippingMethodNameResult(text)
            // Posted sticky, so a subscriber that registers after this point still receives the
            // latest result.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(event)
            NavigationHelper.navigateBack()
        }
    }

    override fun onNameAccepted() {
        inputLayout!!.helperText =
            ResourceStrings.getStringRes(R.string.shipping_wizard_manage_usps_shipping_method_name_note)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** The arguments are the ones initScreen reads: the target's name and the initial text. */
        internal fun newInstance(target: ShippingMethodNameTarget, initialValue: String) =
            EditFieldsFragment().apply {
                // These keys must match the ones initScreen reads.
                arguments = Bundle().apply {
                    putString("screen_type", target.name)
                    putString("initial_value", initialValue)
                }
            }
    }
}
