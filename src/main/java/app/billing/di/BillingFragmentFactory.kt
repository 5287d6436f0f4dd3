/*
 * Packs two navigation destinations into one class. Each public constructor fixes kind and stores
 * its arguments in the shared id, source and payload fields. createFragment then casts those
 * fields back to the argument types of the chosen fragment's companion.
 */
package app.billing.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.account.settings2.AccountSettings
import app.analytics4.ScanScreen
import com.ecwid.android.utm.UtmSource as CacheOwner
import com.ecwid.android.features.inapps.impl.main.InAppsFragment
import com.ecwid.android.ui.scanner.ordertracking.OrderTrackingScannerFragment
import ui.navigation.FragmentDestination

// kind 0 opens the in-app purchases screen, kind 1 the order tracking scanner.
class BillingFragmentFactory private constructor(
    val kind: Int,
    val id: String?,
    val source: Enum<*>?,
    val payload: Any?,
) : FragmentDestination {

    /**
     * Every parameter defaults to null, so a bare call gives kind 0 with all fields null.
     */
    constructor(
        productId: String? = null,
        requestKey: CacheOwner? = null,
        pricingPlanType: AccountSettings.PricingPlanType? = null
    ) : this(0, productId, requestKey, pricingPlanType)

    constructor(
        sourceScreen: ScanScreen,
        orderNumber: String?,
        shippingMethod: String?
    ) : this(1, orderNumber, sourceScreen, shippingMethod)

    override fun getFactoryName() = BillingFragmentFactory::class.java.name

    /**
     * Any kind other than 0 takes the scanner branch. Each cast holds because the matching
     * constructor stored that type, and source is never null for kind 1.
     */
    override fun createFragment(factory: FragmentFactory): Fragment =
        when (kind) {
            0 -> InAppsFragment.Companion(
                id,
                source as CacheOwner?,
                payload as AccountSettings.PricingPlanType?)
            else -> OrderTrackingScannerFragment.Companion(
                id,
                payload as String?,
                source as ScanScreen)
        }
}
