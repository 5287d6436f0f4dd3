/*
 * Returns a ShippingData copy with pickupDateTime taken from the SetPickupDateTime action, which
 * may be null.
 */
package app.checkout2

class ShippingDataUpdater2(val action: OrderAction.SetPickupDateTime) :
(ShippingData) -> ShippingData {
  override fun invoke(shippingData: ShippingData): ShippingData {
    return shippingData.copy(pickupDateTime = action.pickupDateTime)
  }
}
