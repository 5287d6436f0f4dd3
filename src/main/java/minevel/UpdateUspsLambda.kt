/*
 * Sends the update for a USPS method, passing the request and its available flag, and returns
 * nothing. UspsShippingRepository runs it off the main thread and reloads settings when it
 * succeeds.
 */
package minevel

import com.ecwid.android.data.shippingmethods.api.network.objects.UspsUpdateRequestData
import app.shipping.api.UpdateUspsShippingMethodCall
import app.usps.UspsUpdateData
import app.util2.RetrofitCallUtils.executeCall

class UpdateUspsLambda(
    private val holder: UspsApiHolder,
    private val request: UspsUpdateData,
) : () -> Any {

    override fun invoke() {
        executeCall(
            UpdateUspsShippingMethodCall(
                holder.api,
                request,
                UspsUpdateRequestData(request.available)
            )
        )
    }

}
