/*
 * Shows a bottom sheet of call, email and message buttons for an order's customer, fed by string
 * arguments. createBinding inflates the layout and checks each button, bindViewBinding caches
 * them, and setClickListeners wires them to listeners or the presenter. Each onStart attaches the
 * fragment to the presenter, builds a fresh ContactCustomerState from the arguments and renders it
 * through showState. onStop clears the presenter's view reference again.
 */
package com.ecwid.android.ui.order.contactcustomer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import com.myeshop.android.R
import app.click.ActionClickListener
import app.click.ItemClickListener
import app.orders.contact.ContactCustomerPresenter
import app.orders.contact.ContactCustomerState
import app.orders.contact.ContactCustomerView
import databinding.ContactCustomerBottomSheetBinding
import views.findChildViewById
import views.setVisible

internal class ContactCustomerBottomSheetFragment :
    BottomSheetViewBindingFragment<ContactCustomerBottomSheetBinding>(false), ContactCustomerView {

    private lateinit var callButton: Button

    private lateinit var emailButton: Button

    private lateinit var messageButton: Button

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ContactCustomerBottomSheetBinding {
        val view = inflater.inflate(
            R.layout.fragment_contact_customer_bottom_sheet,
            container,
            false
        )
        // id of the child view being looked up, reported if it is missing
        var missingId = R.id.fragment_contact_customer_menu_button_call
        // Buttons are looked up in order, and missingId moves ahead before each lookup, so if, for
        // example, only the email button is absent, the exception names the email id rather than
        // the call id.
        val call = findChildViewById(R.id.fragment_contact_customer_menu_button_call, view) as Button?
        if (call != null) {
            missingId = R.id.fragment_contact_customer_menu_button_send_email
            val email = findChildViewById(R.id.fragment_contact_customer_menu_button_send_email, view) as Button?
            if (email != null) {
                missingId = R.id.fragment_contact_customer_menu_button_send_message
                val message = findChildViewById(R.id.fragment_contact_customer_menu_button_send_message, view) as Button?
                if (message != null) {
                    // The root is cast to LinearLayout, so a layout with another root type fails
                    // with ClassCastException instead of the exception below.
                    return ContactCustomerBottomSheetBinding(view as LinearLayout, call, email, message)
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The buttons are lateinit, so setClickListeners and showState throw
     * UninitializedPropertyAccessException if they run before this.
     */
    override fun bindViewBinding(binding: ContactCustomerBottomSheetBinding) {
        callButton = binding.callButton
        emailButton = binding.emailButton
        messageButton = binding.messageButton
    }

    override fun setClickListeners(binding: ContactCustomerBottomSheetBinding) {
        callButton.setOnClickListener(ActionClickListener(this, 9))
        emailButton.setOnClickListener(ItemClickListener(this, 8))
        // Unlike the other two buttons, the message click goes straight to the presenter.
        messageButton.setOnClickListener {
            presenter.onMessageClick()
        }
    }

    override fun onBindingCreated(
        savedInstanceState: Bundle?,
        binding: ContactCustomerBottomSheetBinding
    ) {

    }

    @JvmField
    val presenter = ContactCustomerPresenter()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun showState(state: ContactCustomerState) {
        val customerPhone = state.customerPhone
        // A button shows only for a non-null, non-blank value; for example, a phone of "  " hides
        // the call button. The message button also follows the phone, not the email.
        callButton.setVisible(!customerPhone.isNullOrBlank())
        val customerEmail = state.customerEmail
        emailButton.setVisible(!customerEmail.isNullOrBlank())
        messageButton.setVisible(!customerPhone.isNullOrBlank())
    }

    /**
     * Each access reads the arguments again; with no arguments bundle, or no such key, the value
     * is null.
     */
    override val customerPhone: String?
        get() = arguments?.getString(ARG_CUSTOMER_PHONE)

    override val customerEmail: String?
        get() = arguments?.getString(ARG_CUSTOMER_EMAIL)

    override fun close() {
        dismiss()
    }

    override val customerName: String?
        get() = arguments?.getString(ARG_CUSTOMER_NAME)

    override val orderId: String?
        get() = arguments?.getString(ARG_ORDER_ID)

    override fun onStart() {
        super.onStart()
        // The view is attached before the state is set, and the new state is rendered through also
        // before being assigned.
        presenter.view = this
        presenter.state = ContactCustomerState(
            customerPhone = customerPhone,
            customerEmail = customerEmail,
            customerName = customerName,
            orderId = orderId
        ).also(::showState)
    }

    override fun onStop() {
        // The view is cleared before super.onStop runs.
        presenter.view = null
        super.onStop()
    }
}

private const val ARG_CUSTOMER_NAME = "customer_name"

private const val ARG_CUSTOMER_PHONE = "customer_phone"

private const val ARG_CUSTOMER_EMAIL = "customer_email"

private const val ARG_ORDER_ID = "order_id"
