/*
 * Builds the coupon limits form: a nested catalog-limits view, dropdowns for customer type and
 * number of uses, and a minimum-subtotal decimal field. Dropdown menus are filled in enum
 * declaration order, and a selected position is turned back into a constant with values()[index],
 * so menu order and enum order must match both ways. Callers push state in through
 * setCustomerType, setUsesLimit and minSubtotal. User changes come back through four nullable
 * listener properties, and events are dropped while a listener is null.
 */
package com.ecwid.android.discountcoupons.details.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import app.coupon3.CouponModel.CouponCustomersType
import app.coupon3.CouponModel.CouponUsesLimit
import app.databinding.CatalogLimitsFormBinding
import views.ViewUtils
import app.orderformat.AppFormatters

import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget
import com.myeshop.android.R

import java.math.BigDecimal

class CouponLimitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private val binding: CatalogLimitsFormBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.discount_coupon_details_limits, this, false)
        addView(view)
        val catalogLimits = ViewUtils.findChildViewById(R.id.catalog_limits, view) as CatalogLimitsView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.catalog_limits))
        val limitsCustomers = ViewUtils.findChildViewById(R.id.limits_customers, view) as DropdownWidget?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.limits_customers))
        val limitsMinSubtotal = ViewUtils.findChildViewById(R.id.limits_min_subtotal, view) as DecimalEditTextWidget?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.limits_min_subtotal))
        val limitsNumberOfUses = ViewUtils.findChildViewById(R.id.limits_number_of_uses, view) as DropdownWidget?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.limits_number_of_uses))
        binding = CatalogLimitsFormBinding(view as LinearLayout, catalogLimits, limitsCustomers, limitsMinSubtotal, limitsNumberOfUses)
    }

    private val usesLimitEmptyTextResource = R.string.empty_string
    /**
     * An enum constant missing from this map gets empty text but still takes its menu slot, which
     * keeps menu positions aligned with values().
     */
    private val usesLimitTitles: Map<CouponUsesLimit, Int> = mapOf(
            CouponUsesLimit.UNLIMITED to R.string.coupon_uses_unlimited,
            CouponUsesLimit.ONCE_PER_CUSTOMER to R.string.coupon_uses_once_per_customer,
            CouponUsesLimit.SINGLE to R.string.coupon_uses_single
    )


    private val customersEmptyTextResource = R.string.empty_string
    private val customersTitles: Map<CouponCustomersType, Int> = mapOf(
            CouponCustomersType.ALL_CUSTOMERS to R.string.coupon_customers_all,
            CouponCustomersType.REPEATED_CUSTOMERS to R.string.coupon_customers_repeated,
            CouponCustomersType.NEW_CUSTOMER_ONLY to R.string.coupon_customers_new
    )

    /**
     * These initializers run after the first init block, so the binding is already set when they
     * read it.
     */
    private val minSubtotalWidget: DecimalEditTextWidget = binding.limitsMinSubtotal
    private val usesLimitWidget: DropdownWidget = binding.limitsNumberOfUses
    private val customersWidget: DropdownWidget = binding.limitsCustomers

    /**
     * Exposed so callers can set catalog counts, texts and listeners on the nested view directly.
     */
    val catalogLimitsView: CatalogLimitsView = binding.catalogLimits

    init {
        usesLimitWidget.setMenuTitles(CouponUsesLimit.values().map {
            context.getString(usesLimitTitles[it] ?: usesLimitEmptyTextResource)
        })

        customersWidget.setMenuTitles(CouponCustomersType.values().map {
            context.getString(customersTitles[it] ?: customersEmptyTextResource)
        })

        // The suffix is taken from AppFormatters.euroFormatter.
        minSubtotalWidget.suffix = AppFormatters.euroFormatter.currencySuffix()
        minSubtotalWidget.setOnClickListener {
            minSubtotalSectionClickListener?.onMinSubtotalSectionClick()
        }
        // Done reports the current minSubtotal; the widget's listener has no result to return,
        // so any other action is ignored.
        minSubtotalWidget.setOnEditorActionListener { actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // This reads the minSubtotal getter, so the listener gets the clamped value, which
                // is ZERO when the field is empty.
                minSubtotalDoneClickListener?.invoke(minSubtotal)
            }
        }

        // The widget reports a menu position, which is mapped back to the enum constant at that
        // same index.
        usesLimitWidget.setSelectionListener { selected ->
            usesLimitSelectionListener?.onUsesLimitSelected(CouponUsesLimit.values()[selected])
        }
        customersWidget.setSelectionListener { selected ->
            customerTypeSelectionListener?.onCustomerTypeSelected(CouponCustomersType.values()[selected])
        }
    }

    fun setCustomerType(customersType: CouponCustomersType) {
        // indexOf gives the right menu slot because the menus were filled in values() order.
        customersWidget.setSelected(CouponCustomersType.values().indexOf(customersType))
    }

    fun setUsesLimit(usesLimit: CouponUsesLimit) {
        usesLimitWidget.setSelected(CouponUsesLimit.values().indexOf(usesLimit))
    }

    var minSubtotal: BigDecimal
        get() {
            val fillValue = minSubtotalWidget.value?.toDouble()
            // Null, or anything below 0.01 including negatives, yields ZERO. Otherwise
            // BigDecimal(Double) keeps the exact binary value, so 19.99 becomes
            // 19.989999999999998436805981327779591083526611328125.
            return if (fillValue != null && !(fillValue < 0.01)) BigDecimal(fillValue) else BigDecimal.ZERO
        }
        set(value) {
            // The value passes through Double before it reaches the widget.
            minSubtotalWidget.applyValue(value.toDouble())
        }

    fun setMinSubtotalFocusGainListener(onFocusGain: () -> Unit) {
        minSubtotalWidget.setFocusGainListener(onFocusGain)
    }




    /**
     * Each selection listener receives the enum constant for the chosen menu slot, not the raw
     * index.
     */
    var usesLimitSelectionListener: UsesLimitSelectionListener? = null

    var customerTypeSelectionListener: CustomerTypeSelectionListener? = null

    var minSubtotalSectionClickListener: MinSubtotalSectionClickListener? = null

    /**
     * Called only when the subtotal field reports IME_ACTION_DONE.
     */
    var minSubtotalDoneClickListener: MinSubtotalDoneClickListener? = null

    interface MinSubtotalSectionClickListener {
        fun onMinSubtotalSectionClick()
    }

    interface UsesLimitSelectionListener {
        fun onUsesLimitSelected(usesLimit: CouponUsesLimit)
    }

    interface CustomerTypeSelectionListener {
        fun onCustomerTypeSelected(customersType: CouponCustomersType)
    }

}

/**
 * Receives the minSubtotal value as read at the moment Done is pressed.
 */
typealias MinSubtotalDoneClickListener = (BigDecimal) -> Unit
