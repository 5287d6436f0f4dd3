/*
 * A LinearLayout that inflates its own binding and keeps references to the date field, the
 * customer fields and three order buttons. It exposes setters that put text or click listeners
 * onto those views. The customer name and comment are section widgets set through
 * AppHelpers.setSectionText, while email and phone are plain TextViews set through setViewText.
 * Long-click listeners are attached once during construction and each gets this view. The nullable
 * ActionCallback fields start empty, and this class never calls them.
 */
package com.ecwid.android.prilera.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.TextViewSectionWidget
import com.myeshop.android.R
import com.myeshop.android.databinding.VRalreLioInfoBinding
import app.helpers.AppHelpers
import kotlin.jvm.JvmOverloads
import app.listeners.RalreLioCallListener
import app.listeners.RalreLioPrimaryListener
import app.listeners.CartInfoContactLongClickListener
import app.listeners.CartInfoLongClickListener
import app.listeners.LayoutLongClickListener
import app.ui.menu.ActionCallback

class RalreLioInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0, 0) {

    /**
     * Unlike the other views, dateView is public, so callers can reach the date TextView directly.
     */
    lateinit var dateView: TextView
    private lateinit var customerEmailView: TextView
    private lateinit var customerPhoneView: TextView
    private lateinit var customerNameView: TextViewSectionWidget
    private lateinit var customerCommentView: TextViewSectionWidget

    private lateinit var placeOrderButton: ButtonWidget
    private lateinit var viewOrderButton: ButtonWidget
    private lateinit var deleteOrderButton: ButtonWidget

    /**
     * Read once from an integer resource during construction. As a val it cannot change after
     * that.
     */
    @JvmField val selectItemDelay: Int

    @JvmField var dateLongClick: ActionCallback? = null
    @JvmField var customerNameLongClick: ActionCallback? = null
    @JvmField var customerEmailLongClick: ActionCallback? = null
    @JvmField var customerPhoneLongClick: ActionCallback? = null
    @JvmField var customerCommentLongClick: ActionCallback? = null

    /**
     * The binding must be inflated before any lateinit view is assigned. Reading one of those
     * fields before then would throw UninitializedPropertyAccessException.
     */
    init {
        // Inflates the layout and attaches it to this view
        val binding = VRalreLioInfoBinding.inflate(LayoutInflater.from(context), this, true)

        dateView = binding.viewRalreLioInfoDate

        customerCommentView = binding.viewRalreLioInfoCustomerComment
        customerEmailView = binding.viewRalreLioInfoCustomerEmail
        customerNameView = binding.viewRalreLioInfoCustomerName
        customerPhoneView = binding.viewRalreLioInfoCustomerPhone

        placeOrderButton = binding.viewRalreLioInfoPlaceOrderButton
        viewOrderButton = binding.viewRalreLioInfoViewOrderButton
        deleteOrderButton = binding.viewRalreLioInfoDeleteOrderButton

        selectItemDelay = context.resources.getInteger(R.integer.select_item_delay)

        // Each listener is built with this view. The phone listener also gets 0 as its second
        // argument.
        dateView.setOnLongClickListener(CartInfoLongClickListener(this))
        customerEmailView.setOnLongClickListener(CartInfoContactLongClickListener(this))
        customerCommentView.setOnLongClickListener(RalreLioCallListener(this))
        customerNameView.setOnLongClickListener(RalreLioPrimaryListener(this))
        customerPhoneView.setOnLongClickListener(LayoutLongClickListener(this, 0))
    }

    fun setCustomer(customer: String?) {
        // Goes through the section-widget helper because the customer name view is a
        // TextViewSectionWidget, not a plain TextView.
        AppHelpers.setSectionText(customerNameView, customer)
    }

    fun setCustomerComment(customerComment: String?) {
        AppHelpers.setSectionText(customerCommentView, customerComment)
    }

    fun setCustomerEmail(email: String?) {
        AppHelpers.setViewText(customerEmailView, email)
    }

    fun setCustomerPhoneNumber(customerPhoneNumber: String?) {
        AppHelpers.setViewText(customerPhoneView, customerPhoneNumber)
    }

    fun setDate(dateTime: String?) {
        // Sets the text directly, with no helper. A null string leaves the TextView empty.
        dateView.text = dateTime
    }

    /**
     * Passing null removes any click listener already set on the email view. The phone and button
     * setters below work the same way.
     */
    fun setOnCustomerMailClickListener(clickListener: OnClickListener?) {
        customerEmailView.setOnClickListener(clickListener)
    }

    fun setOnCustomerPhoneClickListener(clickListener: OnClickListener?) {
        customerPhoneView.setOnClickListener(clickListener)
    }

    fun setOnDeleteListener(clickListener: OnClickListener?) {
        deleteOrderButton.setOnClickListener(clickListener)
    }

    fun setOnPlaceListener(clickListener: OnClickListener?) {
        placeOrderButton.setOnClickListener(clickListener)
    }

    fun setOnViewListener(clickListener: OnClickListener?) {
        viewOrderButton.setOnClickListener(clickListener)
    }

}
