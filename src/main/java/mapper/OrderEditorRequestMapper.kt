package mapper

import app.checkout2.OrderEditorState
import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus

/**
 * The order request the editor sends: its fulfillment status, tracking number and shipping
 * address, each left out (null) while unset. Statuses of a new order are filled in by the caller.
 * [forCalculation] marks the request sent to the calculate call; it carries the same fields.
 */
fun OrderEditorState.mapToRequest(forCalculation: Boolean): UpdateOrder =
    UpdateOrder(
        fulfillmentStatus = fulfillmentStatus.takeUnless { it == FulfillmentStatus.Undefined }?.jsonName(),
        trackingCode = shippingData.trackingNumber.takeIf { it.isNotBlank() },
        shippingAddress = shippingData.shippingAddress.location?.formatAddress(),
    )
