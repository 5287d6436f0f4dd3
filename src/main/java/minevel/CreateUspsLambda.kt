/*
 * Creates a USPS shipping method on the server from the requested name and availability flag, then
 * returns the id of the new method. UspsShippingRepository runs it on the IO scheduler.
 */
package minevel

import com.ecwid.android.data.shippingmethods.api.network.objects.UspsCreationRequestData
import app.shipping.api.CreateUspsShippingMethodCall
import app.usps.UspsCreationData
import app.util2.RetrofitCallUtils.executeCall

class CreateUspsLambda(
    private val holder: UspsApiHolder,
    private val request: UspsCreationData,
) : () -> String? {
    override fun invoke(): String? {
        val network = CreateUspsShippingMethodCall(
            holder.api,
            UspsCreationRequestData(
                title = request.name,
                enabled = request.available,
            )
        )
        return executeCall(network).id
    }
}
