/*
 * Switches the latest stored order between Incomplete and the order the tracker returns, and
 * reports the result as a message. The latest order is read from the fragment's helper, and its
 * payment status picks the branch. An Incomplete order is replaced by the tracker's copy for the
 * same number. Any other order is rebuilt from its stored details with PaymentStatus.Incomplete
 * and saved. When no order is stored, nothing changes and the method returns an empty string.
 */
package app.devmode

import app.order4.Order
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import com.ecwid.android.ui.devmode.DevModeFragment

class OrderStatusToggleAction(private val fragment: DevModeFragment) : () -> String {
    override fun invoke(): String {
        val orderFromDb = fragment.lazyHelper.findLatestOrder()
        return if (orderFromDb != null) {
            val orderNumber = orderFromDb.orderNumber
            // This is the same check OrderIncompleteMessage uses to pick its label, so the label
            // and the action stay in step.
            val isIncomplete = orderFromDb.paymentStatus == PaymentStatus.Incomplete
            if (isIncomplete) {
                // Overwrites the local Incomplete copy with the order the tracker returns for this
                // number, which undoes an earlier toggle.
                val actualOrder = fragment.lazyTracker.getOrder(orderNumber)
                fragment.lazyHelper.insertOrReplace(actualOrder)
                "Order $orderNumber reset"
            } else {
                // Copies every field of the stored details order by position, so the arguments
                // must keep the exact order of the Order constructor; only the payment status
                // argument is changed.
                with(fragment.lazyHelper.getOrderDetails(orderNumber).order) {
                    // Same order with its payment status replaced by Incomplete
                    val orderToInsert = Order(this.orderNumber,
                        sequenceNumber,
                        currency,
                        label,
                        subtotal,
                        discount,
                        total,
                        shipping,
                        shippingMethod,
                        couponCode,
                        mainLanguage,
                        customFields,
                        PaymentStatus.Incomplete,
                        fulfillmentStatus,
                        tax,
                        internalNote,
                        customerNote,
                        ipAddress,
                        giftCardAmount,
                        discountTotal,
                        handlingFee,
                        refundAmount,
                        paidAmount,
                        customerId,
                        trackingCode,
                        createdDate,
                        updatedDate,
                        storeId,
                        vendorId,
                        paidDate,
                        billingCity,
                        billingState,
                        billingCountry,
                        shippingCity,
                        shippingCountry,
                        taxExempt,
                        address,
                        billingInfo,
                        shippingInfo,
                        customer,
                        store,
                        adminNote,
                        items,
                        discounts,
                        shipment,
                        isPaid,
                        completedDate,
                        transactions,
                        reference,
                        isTest,
                        isArchived,
                        source,
                        lastModified,
                        dueDate,
                        lineItems,
                        weight,
                        volume,
                        isGift,
                        discountInfos,
                        history,
                        version,
                        deleted,
                        done)
                    // insertOrReplace overwrites the stored record for this order, so a later call
                    // that reads this order takes the reset branch.
                    fragment.lazyHelper.insertOrReplace(orderToInsert)
                }
                "Order $orderNumber is INCOMPLETE now"
            }
        } else {
            ""
        }
    }
}
