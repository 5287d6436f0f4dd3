package app.checkout2

import com.ecwid.android.orders.model.events.OrderAddress

class AddressUpdateAction(
    private val address: OrderAddress
) : (ShippingData) -> ShippingData {

    override fun invoke(state: ShippingData): ShippingData {
        // Replaces only the shipping address; every other shipping field is kept.
        return state.copy(shippingAddress = address)
    }
}
