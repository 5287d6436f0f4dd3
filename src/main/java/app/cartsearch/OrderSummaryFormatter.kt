/*
 * Appends order-summary lines to a caller's StringBuilder. Each line is a label, a space, a
 * euro-formatted amount and a newline. Callers pass one builder through several calls, so the
 * order of the calls sets the order of the lines. The companion methods read labels from
 * ResourceStrings directly, while the instance methods read them through the strings field.
 */
package app.cartsearch

import app.prilera.ItemsTaxes
import app.account2.ResourceStrings
import app.coupon3.CouponModel
import app.order4.HandlingFeeInfo
import app.orderformat.AppFormatters
import app.resources.StringIds

class OrderSummaryFormatter {

    private val strings: ResourceStrings = ResourceStrings

    companion object {

        /**
         * Writes nothing when item is null, so an absent fee leaves no line.
         */
        @JvmStatic
        fun appendItem(builder: StringBuilder, item: HandlingFeeInfo?) {
            if (item != null) {
                builder.append(item.name).append(" ").
                        append(AppFormatters.euroFormatter.apply(item.value)).append("\n")
            }
        }

        @JvmStatic
        fun appendBreakdown(builder: StringBuilder, value: Double?, breakdown: ItemsTaxes?) {
            // True when breakdown is null, when its taxes are null, or when the taxes map is
            // empty.
            val breakdownIsEmpty = breakdown?.taxes.isNullOrEmpty()
            // In that case one tax line carries the whole value.
            if (breakdownIsEmpty) builder.append(ResourceStrings.getStringRes(StringIds.order_tax)).append(" ").
                    append(AppFormatters.euroFormatter.apply(value)).append("\n")
            else {
                // Each tax gets its own line, sorted by name without regard to case. For example,
                // keys "vat" and "City" print City first. Keys that differ only in case compare
                // equal, so the sorted map keeps one entry for them. The !! is only reached after
                // the map was found non-null.
                for ((key, value1) in breakdown?.taxes?.toSortedMap(CaseInsensitiveComparator())!!) {
                    builder.append(key).append(" ").
                            append(AppFormatters.euroFormatter.apply(value1)).append("\n")
                }
            }
        }
    }

    fun appendCoupon(builder: StringBuilder, coupon: CouponModel?, value: Double?) {
        if (coupon != null)
            // The coupon code fills the placeholder in the resource string. Nothing is written
            // when coupon is null.
            builder.append(String.format(strings.getStringRes(StringIds.order_items_coupon),
                    coupon.code)).append(" ").append(AppFormatters.euroFormatter.
                    apply(value)).append("\n")
    }

    /**
     * Unlike appendItem and appendCoupon, this always writes a line and passes a null value
     * straight to the formatter.
     */
    fun appendDiscount(builder: StringBuilder, value: Double?) {
        val discount = value?.toDouble()
        builder.append(strings.getStringRes(StringIds.order_discount)).append(" ").
                append(AppFormatters.euroFormatter.apply(discount)).append("\n")
    }

    fun appendShipping(builder: StringBuilder, value: Double?) {
        builder.append(strings.getStringRes(StringIds.order_shipping)).append(" ").
                append(AppFormatters.euroFormatter.apply(value)).append("\n")
    }

    fun appendItems(builder: StringBuilder, value: Double?) {
        builder.append(strings.getStringRes(StringIds.order_items)).append(" ").
                append(AppFormatters.euroFormatter.apply(value)).append("\n")
    }
}
