/*
 * A vertical LinearLayout that shows an order's price breakdown: subtotal, coupon, discount, gift
 * card, shipping, handling fee, custom surcharges, taxes and totals. The init block inflates the
 * layout into the view itself and binds every needed child through bindViews, which throws if any
 * child is absent. After that, callers push values in any order through the update and set
 * methods. Each method shows or hides its own section and formats amounts with
 * AppFormatters.euroFormatter. The tax and surcharge sections are cleared and rebuilt from
 * createRow on every call, while the other sections overwrite fixed TextViews in place.
 */
package com.ecwid.android.orders.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.menu.ActionCallback
import app.order4.CustomSurcharge
import app.order4.HandlingFeeInfo
import app.order4.ShippingOption
import com.myeshop.android.R
import app.coupon3.CouponModel
import app.databinding.OrderSummaryBinding
import app.orderformat.AppFormatters
import listeners.LongClickHandler
import product.wizard.MoneyUtils
import app.prilera.ItemsTaxes
import app.account2.ResourceStrings
import views.ViewUtils
import app.cartsearch.CaseInsensitiveComparator as OrderSummaryComparator

class OrderSummaryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var longClick: ActionCallback? = null
    private val binding: OrderSummaryBinding
    @JvmField
    val selectItemDelay: Int
    /**
     * Inflates a detached row with no parent, so the caller must add it to a container; a null
     * title leaves the label empty, and sum goes through the same euro formatter as every other
     * amount here.
     */
    fun createRow(title: String?, sum: Double): View {
        val row = View.inflate(context, R.layout.v_order_info_item, null)
        val label = row.findViewById<TextView>(R.id.item_title)
        val valueTv = row.findViewById<TextView>(R.id.item_value)
        label.text = title
        valueTv.text = AppFormatters.euroFormatter.apply(sum)
        return row
    }

    /**
     * A null coupon only hides the container and leaves the previous name and amount texts in
     * place; otherwise the code text fills the order_items_coupon format and the discount is shown
     * with a leading "- ".
     */
    fun updateCoupon(coupon: CouponModel?, couponDiscount: Double?) {
        binding.couponContainer.visibility = if (coupon == null) View.GONE else View.VISIBLE
        if (coupon != null) {
            binding.couponName.text = String.format(resources.getString(R.string.order_items_coupon), coupon.code)
            binding.coupon.text = "- " + AppFormatters.euroFormatter.apply(couponDiscount)
        }
    }

    /**
     * A non-empty per-tax map wins and totalTax is then ignored. Otherwise a single order_tax row
     * is built only when totalTax is non-null and not equal to 0 by ViewUtils.isEqualTo. Example:
     * a null map and totalTax 3.5 give one row of 3.5, while totalTax 0.0 gives an empty section.
     */
    fun updateTaxes(totalTax: Double?, taxes: ItemsTaxes) {
        val taxPairs: MutableList<Pair<String, Double>> = ArrayList()
        val taxMap = taxes.taxes
        if (taxMap.isNullOrEmpty()) {
            if (totalTax != null && !ViewUtils.isEqualTo(totalTax, 0.0)) {
                taxPairs.add(ResourceStrings.getStringRes(R.string.order_tax) to totalTax)
            }
        } else {
            // Entries are ordered by key with OrderSummaryComparator; keys that this comparator
            // treats as equal merge into one entry in the sorted map.
            taxPairs.addAll(taxMap.orEmpty().toSortedMap(OrderSummaryComparator()).toList())
        }
        // Old rows are removed first, so repeated calls replace the section instead of stacking
        // rows.
        binding.taxesContainer.removeAllViews()
        for (tax in taxPairs) {
            val row = createRow(tax.first, tax.second)
            binding.taxesContainer.addView(row)
        }
    }

    /**
     * The grand total is always written. The excl-tax row is shown only when totalExclTax is
     * non-null, not exactly 0.0, and taxPayer is true. Example: totalExclTax 10.0 with taxPayer
     * false hides the row and leaves its old text unchanged.
     */
    fun updateTotal(total: Double?, totalExclTax: Double?, taxPayer: Boolean) {
        val fmt = AppFormatters.euroFormatter
        binding.viewOrderSummaryTotal.text = fmt.apply(total)
        val needShow = (totalExclTax != null
                && totalExclTax != 0.0
                && taxPayer)
        ViewUtils.setVisible(binding.totalExclTaxContainer, needShow)
        if (totalExclTax != null) {
            val sum = if (needShow) totalExclTax else null
            sum?.let {
                // The text is set only when the formatter returns non-null.
                fmt.apply(it)?.let { formatted ->
                    binding.totalExclTaxValue.text = formatted
                }
            }
        }
    }

    /**
     * The section is visible only for a non-null, non-zero value. When info is present, its name
     * (or the order_handling_fee string if the name is null) and its value are written even if the
     * section is hidden.
     */
    fun updateHandlingFee(info: HandlingFeeInfo?) {
        val sum = info?.value
        binding.handlingFeeContainer.visibility = if (sum == null || sum == 0.0) View.GONE else View.VISIBLE
        if (info != null) {
            val name = info.name ?: ResourceStrings.getStringRes(R.string.order_handling_fee)
            binding.handlingFeeName.text = name
            binding.handlingFee.text = AppFormatters.euroFormatter.apply(info.value)
        }
    }

    /**
     * The container is cleared every time. A null list leaves it empty, and only surcharges whose
     * isComplete is true get a row, with amount total or 0 if null.
     */
    fun setCustomSurcharges(customSurcharges: List<CustomSurcharge>?) {
        binding.customSurchargesContainer.removeAllViews()
        val valid = customSurcharges?.filter { it.isComplete }
        valid?.forEach { surcharge ->
            val label = when {
                // A "tips" id with type "PERCENT", both matched ignoring case, gets the tips
                // pattern with its value (0 if null) bound to "total". Example: id "Tips", type
                // "percent", value 10.0 fills the pattern with 10.0.
                surcharge.isComplete && "tips".equals(surcharge.id, true) && "PERCENT".equals(surcharge.type, true) -> {
                    ResourceStrings.formatWithPairs(R.string.order_tips_default_title_pattern, "total" to MoneyUtils.orZero(surcharge.value))
                }
                surcharge.isComplete && !"tips".equals(surcharge.id, true) -> {
                    // Any other id prefers the translated description, then the plain one,
                    // skipping blank strings, and falls back to an empty label; tips that are not
                    // PERCENT reach the else branch and get the default tips title.
                    listOfNotNull(surcharge.descriptionTranslated, surcharge.description).firstOrNull { it.isNotBlank() } ?: ""
                }
                else -> ResourceStrings.getStringRes(R.string.order_tips_default_title)
            }

            val row = createRow(label, MoneyUtils.orZero(surcharge.total))
            binding.customSurchargesContainer.addView(row)
        }
    }

    /**
     * A null or zero value hides the section, and a null value also leaves the old text. Unlike
     * the coupon and gift rows, no "- " prefix is added.
     */
    fun setDiscount(value: Double?) {
        binding.discountContainer.visibility = if (value == null || value == 0.0) View.GONE else View.VISIBLE
        if (value != null) {
            binding.discount.text = AppFormatters.euroFormatter.apply(value)
        }
    }

    /**
     * The section is shown only for a strictly positive value, so negatives hide it too. The name
     * and the "- " amount are written on every call, even while hidden.
     */
    fun setGiftCard(value: Double?) {
        binding.giftContainer.visibility = if (value != null && value > 0.0) View.VISIBLE else View.GONE
        binding.giftName.text = ResourceStrings.getStringRes(R.string.order_gift_card)
        binding.gift.text = "- " + AppFormatters.euroFormatter.apply(value)
    }

    /**
     * The rate comes from the option and the row hides when the option or its rate is null or 0.0;
     * the amount text is still written on every call.
     */
    fun setShipping(shippingOption: ShippingOption?) {
        val shipping = shippingOption?.shippingRate
        val needShow = (shipping != null && shipping != 0.0)
        ViewUtils.setVisible(binding.shippingContainer, needShow)
        binding.shipping.text = AppFormatters.euroFormatter.apply(shipping)
    }

    /**
     * The subtotal has no visibility toggle and is always overwritten.
     */
    fun setSubtotal(value: Double?) {
        binding.pureTotal.text = AppFormatters.euroFormatter.apply(value)
    }

    init {
        // Inflating with this as root attaches the layout's children directly to this view, which
        // bindViews relies on, so this line must run before it.
        LayoutInflater.from(context).inflate(R.layout.v_order_summary, this)
        binding = bindViews()
        // The dimension values are added to any padding already set from XML attributes rather
        // than replacing it, widening the left and right edges.
        setPadding(
                ResourceStrings.getInt(R.dimen.huge_space) + paddingLeft,
                paddingTop,
                ResourceStrings.getInt(R.dimen.small_space) + paddingRight,
                paddingBottom
        )
        orientation = VERTICAL
        selectItemDelay = resources.getInteger(R.integer.select_item_delay)
        // The handler receives this view itself as its argument.
        setOnLongClickListener(LongClickHandler(this))
    }

    companion object {
        const val DEFAULT_ZERO = 0

        // Looks up every required child of the inflated layout; throws if one is missing.
        private fun View.bindViews(): OrderSummaryBinding {
            val view = this
            val coupon = ViewUtils.findChildViewById(R.id.coupon, view) as TextView?
            val couponContainer = ViewUtils.findChildViewById(R.id.coupon_container, view) as LinearLayout?
            val couponName = ViewUtils.findChildViewById(R.id.coupon_name, view) as TextView?
            val customSurchargesContainer = ViewUtils.findChildViewById(R.id.custom_surcharges_container, view) as LinearLayout?
            val discount = ViewUtils.findChildViewById(R.id.discount, view) as TextView?
            val discountContainer = ViewUtils.findChildViewById(R.id.discount_container, view) as LinearLayout?
            val gift = ViewUtils.findChildViewById(R.id.gift, view) as TextView?
            val giftContainer = ViewUtils.findChildViewById(R.id.gift_container, view) as LinearLayout?
            val giftName = ViewUtils.findChildViewById(R.id.gift_name, view) as TextView?
            val handlingFee = ViewUtils.findChildViewById(R.id.handling_fee, view) as TextView?
            val handlingFeeContainer = ViewUtils.findChildViewById(R.id.handling_fee_container, view) as LinearLayout?
            val handlingFeeName = ViewUtils.findChildViewById(R.id.handling_fee_name, view) as TextView?
            val pureTotal = ViewUtils.findChildViewById(R.id.pure_total, view) as TextView?
            val shipping = ViewUtils.findChildViewById(R.id.shipping, view) as TextView?
            val shippingContainer = ViewUtils.findChildViewById(R.id.shipping_container, view) as LinearLayout?
            val taxesContainer = ViewUtils.findChildViewById(R.id.taxes_container, view) as LinearLayout?
            val totalExclTaxContainer = ViewUtils.findChildViewById(R.id.v_order_summary_total_excl_tax_container, view) as LinearLayout?
            val totalExclTaxName = ViewUtils.findChildViewById(R.id.v_order_summary_total_excl_tax_name, view) as TextView?
            val totalExclTaxValue = ViewUtils.findChildViewById(R.id.v_order_summary_total_excl_tax_value, view) as TextView?
            val viewOrderSummaryTotal = ViewUtils.findChildViewById(R.id.view_order_summary_total, view) as TextView?
            if (coupon != null &&
                    couponContainer != null &&
                    couponName != null &&
                    customSurchargesContainer != null &&
                    discount != null &&
                    discountContainer != null &&
                    gift != null &&
                    giftContainer != null &&
                    giftName != null &&
                    handlingFee != null &&
                    handlingFeeContainer != null &&
                    handlingFeeName != null &&
                    pureTotal != null &&
                    shipping != null &&
                    shippingContainer != null &&
                    taxesContainer != null &&
                    totalExclTaxContainer != null &&
                    totalExclTaxName != null &&
                    totalExclTaxValue != null &&
                    viewOrderSummaryTotal != null
            ) {
                return OrderSummaryBinding(view, coupon, couponContainer, couponName, customSurchargesContainer, discount, discountContainer, gift, giftContainer, giftName, handlingFee, handlingFeeContainer, handlingFeeName, pureTotal, shipping, shippingContainer, taxesContainer, totalExclTaxContainer, totalExclTaxValue, viewOrderSummaryTotal)
            } else {
                // Checks run in the same order as the condition above, so the message names the
                // first missing child in that order.
                val missingId = when {
                    coupon == null -> R.id.coupon
                    couponContainer == null -> R.id.coupon_container
                    couponName == null -> R.id.coupon_name
                    customSurchargesContainer == null -> R.id.custom_surcharges_container
                    discount == null -> R.id.discount
                    discountContainer == null -> R.id.discount_container
                    gift == null -> R.id.gift
                    giftContainer == null -> R.id.gift_container
                    giftName == null -> R.id.gift_name
                    handlingFee == null -> R.id.handling_fee
                    handlingFeeContainer == null -> R.id.handling_fee_container
                    handlingFeeName == null -> R.id.handling_fee_name
                    pureTotal == null -> R.id.pure_total
                    shipping == null -> R.id.shipping
                    shippingContainer == null -> R.id.shipping_container
                    taxesContainer == null -> R.id.taxes_container
                    totalExclTaxContainer == null -> R.id.v_order_summary_total_excl_tax_container
                    totalExclTaxName == null -> R.id.v_order_summary_total_excl_tax_name
                    totalExclTaxValue == null -> R.id.v_order_summary_total_excl_tax_value
                    else -> R.id.view_order_summary_total
                }

                // The numeric ID is turned into its resource name so the error shows which layout
                // entry is absent.
                val resourceName = resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}
