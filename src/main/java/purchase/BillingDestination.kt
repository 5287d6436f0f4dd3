package purchase

import android.app.Activity
import androidx.fragment.app.Fragment
import app.billing.BillingAvailabilityManager
import app.billing.di.BillingFragmentFactory
import app.billing.di.BillingGateway
import app.navigation4.NavigationHelper
import com.ecwid.android.utm.UtmSource as CacheOwner
import koin.ServiceLocator

/**
 * Opens the upgrade flow the store's billing mode allows, for the screen [fragment] shows: the
 * in-app plans screen, else the web billing page. Without any billing nothing opens. [onLaunched]
 * runs after each launch request.
 */
class BillingDestination(private val fragment: Fragment, private val onLaunched: () -> Unit) {

    private val billingInfo = ServiceLocator.inject(BillingAvailabilityManager::class.java)
    private val gateway = ServiceLocator.inject(BillingGateway::class.java)

    fun launch(activity: Activity, analyticsSource: String, utmSource: CacheOwner) {
        val billingMode = billingInfo.value.getAvailability()
        when {
            billingMode.isInAppBilling ->
                NavigationHelper.showDialog(BillingFragmentFactory(analyticsSource, utmSource))
            billingMode.isAnyBilling ->
                NavigationHelper.showDialog(gateway.value.createSession(utmSource, null))
        }
        onLaunched()
    }
}
