/*
 * Rebuilds a FilterStoreOrdersSettings from a StoreLink. The sort comes from the link's settings
 * record, and the filter comes from its order record, whose general-purpose fields (tags, notes,
 * quantities, lineItems and so on) each hold one part of the filter. Both date ranges pass through
 * toFilterDate. A missing order gives a default FilterOrdersSettings, and missing settings give a
 * null sort. Enum values are stored by name and read back with valueOf, so a stored name with no
 * matching constant throws.
 */
package viewmodel

import app.coupon3.CouponModel.CouponDiscountType
import app.model4.StoreLink
import app.model4.StoredDateRange
import app.order4.DateFilterType
import app.order4.SortBy
import app.order4.SortOrdersSettings
import app.order4.SortType
import com.ecwid.android.data.orders.objects.FilterDate
import com.ecwid.android.data.orders.objects.FilterOrdersSettings
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import com.ecwid.android.ui.order.FilterOrdersCouponItem
import com.ecwid.android.ui.order.FilterOrdersSelectionItem
import com.ecwid.android.ui.order.items.OrderFulfillmentType
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Reads a saved order filter back from its settings-realm record; the reverse of saveFilterSettings.
 */
object ViewModelScopes {

    fun toStoreItem(link: StoreLink): FilterStoreOrdersSettings {
        // title holds the SortBy name and subtitle holds the SortType name. A null in either
        // throws through !!, and an unknown name throws IllegalArgumentException.
        val sort = link.settings?.let { SortOrdersSettings(SortBy.valueOf(it.title!!), SortType.valueOf(it.subtitle!!)) }
        // Fulfillment types are matched by id, and unknown ids are dropped through mapNotNull
        // instead of failing. Statuses go through findStatus and findByValue with their
        // display-name tables.
        val filter = link.order?.let { order ->
            FilterOrdersSettings(
                createOrderDate = order.period?.let(::toFilterDate),
                paymentStatuses = order.tags.map { PaymentStatus.findStatus(it, PaymentStatus.displayNames) },
                fulfillmentStatuses = order.notes.map { FulfillmentStatus.findByValue(it, FulfillmentStatus.displayNames) },
                fulfillmentTypes = order.quantities.mapNotNull { id -> OrderFulfillmentType.entries.firstOrNull { it.id == id } },
                deliveryDate = order.comparisonPeriod?.let(::toFilterDate),
                shippingMethodNames = order.lineItems.map { FilterOrdersSelectionItem(it.text.orEmpty(), it.selected) },
                carrierFields = order.discounts.map { FilterOrdersSelectionItem(it.text.orEmpty(), it.selected) },
                withoutTrackingNumber = order.refunded,
                paymentMethodNames = order.payments.map { FilterOrdersSelectionItem(it.text.orEmpty(), it.selected) },
                coupons = order.attachments.map {
                    // The amount is rebuilt from timestamp as the unscaled value and quantity as
                    // the scale. For example, 1250 with scale 2 gives 12.50.
                    FilterOrdersCouponItem(
                        it.title.orEmpty(),
                        CouponDiscountType.fromValue(it.description),
                        BigDecimal(BigInteger.valueOf(it.timestamp), it.quantity)
                    )
                },
                hasDiscount = order.paidInFull,
                hasTips = order.shipped,
                hasCustomerComments = order.cancelled,
                hasStaffNote = order.archived,
            )
        } ?: FilterOrdersSettings()
        // title and storeId are copied as they are. Only sort and filter are decoded.
        return FilterStoreOrdersSettings(link.title, link.storeId, sort, filter)
    }

    /**
     * alias must hold a DateFilterType name. createdDate and expiryDate are passed unchanged as
     * the range's two dates.
     */
    private fun toFilterDate(range: StoredDateRange): FilterDate =
        FilterDate(DateFilterType.valueOf(range.alias!!), range.createdDate, range.expiryDate)
}
