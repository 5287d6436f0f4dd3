package app.orderstatus.extensions

import app.orderstatus.data.OrderStatusRepository
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import order2.OrderStatusSelectionRules
import order2.OrderStatusType

/** The store's enabled fulfillment statuses, default and custom, in the repository's order. */
fun OrderStatusRepository.getStatuses(): List<FulfillmentStatus> =
    getStatuses(OrderStatusSelectionRules(statusType = OrderStatusType.FULFILLMENT, enabled = true))
        .map { FulfillmentStatus.findByValue(it.statusId, FulfillmentStatus.jsonNames) }

/** The store's enabled payment statuses, default and custom, in the repository's order. */
fun OrderStatusRepository.getPaymentStatuses(): List<PaymentStatus> =
    getStatuses(OrderStatusSelectionRules(statusType = OrderStatusType.PAYMENT, enabled = true))
        .map { PaymentStatus.findStatus(it.statusId, PaymentStatus.upperCaseNames) }
