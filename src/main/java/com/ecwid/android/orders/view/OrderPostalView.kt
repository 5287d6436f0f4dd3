/*
 * Shows an order's shipping and billing addresses plus tracking, transaction, shipping-method and
 * payment-method sections, and routes gestures on them to callbacks the caller assigns. The init
 * block inflates the layout, binds the widgets through postal(), then attaches listeners, so that
 * order must hold. A tap on an address section runs its target's firstCallback after
 * selectItemDelay milliseconds. A long press on an address opens a popup menu whose items map to
 * the second through sixth callbacks. Long presses on the other sections call their own single
 * callback.
 */
package com.ecwid.android.orders.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import app.ui.menu.ActionCallback
import app.product.model.ModelMappers
import views.ViewUtils
import com.ecwid.android.data.orders.objects.PersonInfo
import com.ecwid.android.general.base.views.HorizontalDivider
import com.ecwid.android.uikit.widgets.HorizontalSpace
import com.ecwid.android.uikit.widgets.TextViewSectionWidget
import com.myeshop.android.R

class OrderPostalView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {

    /**
     * Every lateinit widget here is assigned by postal() during construction. Touching one earlier
     * throws.
     */
    private lateinit var shippingAddress: TextViewSectionWidget
    private lateinit var billingAddress: TextViewSectionWidget
    private lateinit var trackingWidget: TextViewSectionWidget
    private lateinit var transactionWidget: TextViewSectionWidget
    private lateinit var shippingMethodWidget: TextViewSectionWidget
    private lateinit var paymentMethodWidget: TextViewSectionWidget
    private lateinit var trackingTopSpace: HorizontalSpace
    private lateinit var trackingTopDivider: HorizontalDivider
    private lateinit var paymentTopSpace: HorizontalSpace
    private lateinit var paymentDivider: HorizontalDivider
    private lateinit var topSpacers: Array<View>

    /**
     * Delay in milliseconds before a tap callback runs. init replaces the 0 with
     * R.integer.select_item_delay.
     */
    var selectItemDelay = 0

    /**
     * Callbacks for the shipping address section: firstCallback runs on a tap, secondCallback
     * through sixthCallback run from menu items.
     */
    val shippingLongClicks = LongClickTargets()
    /**
     * Despite its name, the listeners below attach this to the billing address section.
     */
    val trackingLongClicks = LongClickTargets()
    var paymentMethodLongClick: Runnable? = null
    var shippingMethodLongClick: Runnable? = null
    var trackingLongClick: ActionCallback? = null
    var transactionLongClick: ActionCallback? = null

    var dimmingCallbacks: DimmingCallbacks? = null
        set(value) {}


    init {
        // The layout is inflated with attachToRoot false and then added by hand, so its root
        // becomes a child of this view and postal() searches inside it.
        LayoutInflater.from(context).inflate(R.layout.v_order_postal_data, this, false).also {
            addView(it)
            postal(it)
        }
        selectItemDelay = context.resources.getInteger(R.integer.select_item_delay)
        shippingAddress.setOnClickListener {
            // The callback is read when the delay ends, not when the tap happens. Reassigning it
            // in between changes what runs.
            postDelayed({ shippingLongClicks.firstCallback?.onAction() }, selectItemDelay.toLong())
        }
        billingAddress.setOnClickListener {
            postDelayed({ trackingLongClicks.firstCallback?.onAction() }, selectItemDelay.toLong())
        }
        shippingAddress.setOnLongClickListener {
            // Both address sections always request the FULL menu. Returning true stops the tap
            // listener from also firing.
            showContactMenu(shippingAddress, PersonInfo.CompletenessLevel.FULL, shippingLongClicks)
            true
        }
        billingAddress.setOnLongClickListener {
            showContactMenu(billingAddress, PersonInfo.CompletenessLevel.FULL, trackingLongClicks)
            true
        }
        trackingWidget.setOnLongClickListener {
            trackingLongClick?.onAction()
            true
        }
        transactionWidget.setOnLongClickListener {
            transactionLongClick?.onAction()
            true
        }
        paymentMethodWidget.setOnLongClickListener {
            paymentMethodLongClick?.run()
            true
        }
        shippingMethodWidget.setOnLongClickListener {
            shippingMethodLongClick?.run()
            true
        }
    }

    /**
     * Any id missing from the layout throws from requireChild. The shipping top divider and space
     * are kept only through topSpacers.
     */
    private fun postal(view: View) {
        billingAddress = requireChild(view, R.id.billing_address)
        paymentDivider = requireChild(view, R.id.payment_divider)
        paymentMethodWidget = requireChild(view, R.id.payment_method)
        paymentTopSpace = requireChild(view, R.id.payment_top_space)
        shippingAddress = requireChild(view, R.id.shipping_address)
        val shippingTopDivider = requireChild<HorizontalDivider>(view, R.id.shipping_address_top_divider)
        val shippingTopSpace = requireChild<HorizontalSpace>(view, R.id.shipping_address_top_space)
        shippingMethodWidget = requireChild(view, R.id.shipping_method)
        trackingWidget = requireChild(view, R.id.tracking)
        trackingTopDivider = requireChild(view, R.id.tracking_top_divider)
        trackingTopSpace = requireChild(view, R.id.tracking_top_space)
        transactionWidget = requireChild(view, R.id.transaction)
        topSpacers = arrayOf<View>(shippingTopDivider, shippingTopSpace)
    }

    // Finds a required child view and fails with its resource name when it is missing
    private inline fun <reified T : View> requireChild(root: View, id: Int): T =
            ViewUtils.findChildViewById(id, root) as T?
                    ?: throw NullPointerException(
                            "Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Chooses the full or the short menu by completeness level, tints each item title, and then
     * shows the menu anchored to target.
     */
    fun showContactMenu(target: TextViewSectionWidget, completenessLevel: PersonInfo.CompletenessLevel,
                        callbacks: LongClickTargets) {
        val menuResId = if (completenessLevel == PersonInfo.CompletenessLevel.FULL)
            R.menu.menu_order_contact
        else
            R.menu.menu_order_contact_short

        val menu = PopupMenu(context, target)
        menu.inflate(menuResId)
        val menuItems = menu.menu
        // Items are visited by index. A null item at a valid index is treated as out of bounds.
        for (k in 0 until menuItems.size()) {
            ModelMappers.setTitleColor(R.color.color_system_label_high_emphasis,
                    menuItems.getItem(k) ?: throw IndexOutOfBoundsException())
        }
        // Ids not listed here do nothing, yet the click is still reported as handled. An empty
        // callback slot likewise does nothing.
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_copy_contact_name -> callbacks.secondCallback?.onAction()
                R.id.item_copy_zipcode -> callbacks.thirdCallback?.onAction()
                R.id.item_copy_address_line_1 -> callbacks.fourthCallback?.onAction()
                R.id.item_copy_address_fields -> callbacks.fifthCallback?.onAction()
                R.id.item_copy_contact_fields -> callbacks.sixthCallback?.onAction()
            }
            true
        }
        // Drops any dimming state once the menu closes
        menu.setOnDismissListener { dimmingCallbacks = null }
        menu.show()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Six nullable action slots filled by the caller. Which gesture uses which slot is decided by
     * the init listeners and showContactMenu.
     */
    inner class LongClickTargets {
        var firstCallback: ActionCallback? = null
        var secondCallback: ActionCallback? = null
        var thirdCallback: ActionCallback? = null
        var fourthCallback: ActionCallback? = null
        var fifthCallback: ActionCallback? = null
        var sixthCallback: ActionCallback? = null
    }

    interface DimmingCallbacks
}
