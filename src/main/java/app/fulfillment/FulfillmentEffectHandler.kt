/*
 * Turns fulfillment effects into navigation on the shared NavigationHelper. Messages and loading
 * changes open dialogs through fragment factories on the current navigator, and Dismiss navigates
 * back. The base class is given FulfillmentEffect's class, and navigate receives only
 * FulfillmentEffect values.
 */
package app.fulfillment

import belririo.TypedNavigationHandler
import app.navigation4.NavigationHelper
import app.pickup.PickupScheduleFactory
import app.receipt.ReceiptFragmentFactory

internal class FulfillmentEffectHandler :
    TypedNavigationHandler<FulfillmentAction, FulfillmentEffect>(FulfillmentEffect::class.java) {
    override fun navigate(action: FulfillmentEffect) {
        when (action) {
            is FulfillmentEffect.ShowMessage -> NavigationHelper.instance.currentNavigator.showDialog(
                ReceiptFragmentFactory(action.message, 1)
            )
            is FulfillmentEffect.LoadingChanged -> NavigationHelper.instance.currentNavigator.showDialog(
                PickupScheduleFactory(action.loading)
            )
            // Dismiss is an object, so this branch matches by equality rather than by a type
            // check.
            FulfillmentEffect.Dismiss -> NavigationHelper.instance.navigateBack()
        }
    }
}
