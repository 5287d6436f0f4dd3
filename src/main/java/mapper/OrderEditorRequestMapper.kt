package mapper

import app.checkout2.OrderEditorState
import com.ecwid.android.data.orders.api.network.objects.PersonInfo
import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import com.ecwid.android.data.orders.api.network.objects.UpdateOrderItem
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus

/**
 * The order request the editor sends: its items and payment method, its fulfillment status,
 * tracking number, billing and shipping addresses and customer, each left out (null) while unset. Statuses of a new order are filled in by the caller.
 * [forCalculation] marks the request sent to the calculate call; it carries the same fields.
 */
fun OrderEditorState.mapToRequest(forCalculation: Boolean): UpdateOrder =
    UpdateOrder(
        fulfillmentStatus = fulfillmentStatus.takeUnless { it == FulfillmentStatus.Undefined }?.jsonName(),
        trackingCode = shippingData.trackingNumber.takeIf { it.isNotBlank() },
        billingPerson = PersonInfo.fromOrderAddressOrNull(paymentData.billingAddress),
        shippingPerson = PersonInfo.fromOrderAddressOrNull(shippingData.shippingAddress),
        // the chosen products and custom items (a custom item has no product id)
        items = selectedOrderItems.map {
            UpdateOrderItem(
                id = it.id, name = it.name, price = it.price, productPrice = it.productPrice, quantity = it.quantity,
                productId = it.productId.takeUnless { _ -> it.noProduct }, imageUrl = it.imageUrl, sku = it.sku,
                tax = it.tax, isShippingRequired = it.isShippingRequired, fixedShippingRateOnly = it.fixedShippingRateOnly,
                fixedShippingRate = it.fixedShippingRate, weight = it.weight, discountsAllowed = it.discountsAllowed,
                giftCard = it.isGiftCard, taxable = it.taxable, isPreorder = it.isPreOrder,
            )
        },
        paymentMethod = paymentData.paymentMethod.takeIf { it.isNotBlank() },
        email = customer?.email,
        customerId = customer?.customerId,
    )
