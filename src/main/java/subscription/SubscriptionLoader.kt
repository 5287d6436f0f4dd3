/*
 * Fetches the application status over the network and turns its subscription part into an
 * ApplicationStatus, filling missing values with defaults.
 */
package subscription

import app.subscription.ApplicationStatus
import app.subscription.SubscriptionStatus
import app.util2.RetrofitCallUtils
import app.util2.RetrofitClients
import com.ecwid.android.data.applicationstatus.api.network.ApplicationStatusResponse
import java.io.IOException
import java.util.Date

internal class SubscriptionLoader {

    @Throws(IOException::class)
    fun fetchSubscription(): ApplicationStatus {
        // The call runs through RetrofitCallUtils; this method is declared to throw IOException on
        // failure.
        val response = RetrofitCallUtils.executeCall {
            RetrofitClients.defaultApi.create(ApplicationStatusApi::class.java).getApplicationStatus()
        }

        // A missing subscription becomes an empty Subscription so the fallbacks below still apply.
        val subscription = response.subscription ?: ApplicationStatusResponse.Subscription()
        // Missing dates fall back to Date(0), the Unix epoch, never null.
        val expirationDate = subscription.expirationDate ?: Date(0)
        val startDate = subscription.startDate ?: Date(0)
        val status = SubscriptionStatus.fromJsonName(subscription.status)

        return ApplicationStatus(startDate, expirationDate, status)
    }
}
