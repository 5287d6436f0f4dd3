/*
 * Renders one customer row in a list: the trimmed name, one contact line, and an optional letter
 * header shown when this row starts a new first-letter group. The init block inflates the row
 * layout and looks up every child, and construction fails if any child is missing. Callers drive
 * the row through bind, passing the previous row's customer. A click on the content area reports
 * the bound customer through onCustomerClick, and the caller toggles the divider, the arrow and
 * the selection separately.
 */
package com.ecwid.android.features.customers.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ecwid.android.general.base.views.HorizontalDivider
import com.google.android.play.core.appupdate.d_2
import customer.Customer
import customers.common.CustomerListIds
import customers.common.CustomerListLayouts
import app.resources.StringIds
import app.account2.ResourceStrings
import views.ViewUtils

class CustomerListItem(
    context: Context,
    attrSet: AttributeSet
) : FrameLayout(context, attrSet) {

    private val alphabeticDividerContainer: FrameLayout
    private val alphabeticDividerText: TextView
    private val bottomDivider: HorizontalDivider
    private val customerContent: LinearLayout
    private val emailText: TextView
    private val forwardNavigationIcon: ImageView
    private val nameText: TextView

    /**
     * Receives the bound customer on content clicks; nothing happens while either this or customer
     * is null.
     */
    var onCustomerClick: ((Customer) -> Unit)? = null
    /**
     * Written only by bind and read by the click listener set up in init.
     */
    var customer: Customer? = null
        private set

    init {
        // Inflated with attachToRoot false and then added explicitly, so rootView is the layout's
        // own root, and that root is what the lookups below search.
        val rootView =
            LayoutInflater.from(context).inflate(CustomerListLayouts.customer_list_item, this, false)
        addView(rootView)

        alphabeticDividerContainer =
            ViewUtils.findChild<FrameLayout>(CustomerListIds.alphabetic_divider, rootView)
                ?: missingRequiredView(rootView, CustomerListIds.alphabetic_divider)
        alphabeticDividerText =
            ViewUtils.findChild<TextView>(CustomerListIds.alphabetic_divider_text, rootView)
                ?: missingRequiredView(rootView, CustomerListIds.alphabetic_divider_text)
        customerContent =
            ViewUtils.findChild<LinearLayout>(CustomerListIds.customer_item_content, rootView)
                ?: missingRequiredView(rootView, CustomerListIds.customer_item_content)
        bottomDivider =
            ViewUtils.findChild<HorizontalDivider>(CustomerListIds.items_divider, rootView)
                ?: missingRequiredView(rootView, CustomerListIds.items_divider)
        emailText =
            ViewUtils.findChild<TextView>(CustomerListIds.list_item_customer_email, rootView)
                ?: missingRequiredView(rootView, CustomerListIds.list_item_customer_email)
        forwardNavigationIcon =
            ViewUtils.findChild<ImageView>(CustomerListIds.list_item_customer_forward_navigation, rootView)
                ?: missingRequiredView(rootView, CustomerListIds.list_item_customer_forward_navigation)
        nameText =
            ViewUtils.findChild<TextView>(CustomerListIds.list_item_customer_name, rootView)
                ?: missingRequiredView(rootView, CustomerListIds.list_item_customer_name)

        customerContent.setOnClickListener { customer?.let { onCustomerClick?.invoke(it) } }
    }

    /**
     * A null or blank text hides the header container; the text is still assigned, so a hidden
     * header holds the current value rather than a stale one.
     */
    private fun setAlphabeticDivider(dividerText: String?) {
        val shouldShowDivider = !dividerText.isNullOrBlank()
        ViewUtils.setVisible(alphabeticDividerContainer, shouldShowDivider)
        alphabeticDividerText.text = dividerText
    }

    private fun setCustomerName(name: String) {
        nameText.text = name.trim()
    }

    fun setBottomDividerVisibility(isVisible: Boolean) {
        ViewUtils.setVisible(bottomDivider, isVisible)
    }

    /**
     * Passes the same customer as both current and previous, so the two divider characters match
     * and the alphabetic header is hidden.
     */
    fun setCustomer(customer: Customer) {
        bind(customer, customer)
    }

    fun bind(customer: Customer, prevCustomer: Customer?) {
        this.customer = customer

        setCustomerName(customer.name)

        // The e-mail takes precedence over the billing phone
        val customerContact = customer.email?.ifBlank { null }
            ?: customer.billingPerson?.phone?.ifBlank { null }
            ?: ResourceStrings.getStringRes(StringIds.empty_customer_contacts)
        emailText.text = customerContact

        // The divider is shown only when the first letter differs from the previous customer's
        val alphabeticDividerCharacter =
            customer.name?.take(1)?.let { d_2.j(it) } ?: ""
        val prevAlphabeticDividerCharacter = prevCustomer?.name?.take(1)?.let { d_2.j(it) } ?: ""
        // For example, if d_2.j yields "B" for this name and "A" for the previous one, "B" is
        // passed and shown; equal values pass null, which hides the header.
        val newAlphabeticDividerCharacter =
            if (alphabeticDividerCharacter != prevAlphabeticDividerCharacter) {
                alphabeticDividerCharacter
            } else {
                null
            }
        setAlphabeticDivider(newAlphabeticDividerCharacter)
    }

    fun setForwardNavigationVisibility(isVisible: Boolean) {
        ViewUtils.setVisible(forwardNavigationIcon, isVisible)
    }

    /**
     * Only the content area's selected state changes; the header and the dividers are unaffected.
     */
    fun setListItemSelected(isSelected: Boolean) {
        customerContent.isSelected = isSelected
    }

    /**
     * Returns Nothing so each lookup above is non-null; the message resolves the ID's resource
     * name through the given view's resources.
     */
    private fun missingRequiredView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
