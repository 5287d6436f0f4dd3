/*
 * Implements BillingGateway by mapping a feature id to a ScreenFragmentFactory and a plan tag to a
 * billing destination.
 */
package app.di14

import app.billing.di.BillingGateway
import app.inapps.ScreenFragmentFactory
import app.screens.BillingPlanWebScreen
import app.screens.BillingScreen
import com.ecwid.android.utm.UtmSource as CacheOwner
import ui.navigation.FragmentDestination

class DefaultCacheFactory : BillingGateway {
    override fun createTracker(
        featureId: String,
    ) = ScreenFragmentFactory(
        featureId,
    )

    override fun createSession(
        llmSessionManager: CacheOwner?,
        planTag: String?,
    ): FragmentDestination = when (planTag) {
        // A null plan tag falls back to BillingScreen; any other tag builds BillingPlanWebScreen
        // and passes the nullable owner through.
        null -> BillingScreen()
        else -> BillingPlanWebScreen(
            llmSessionManager,
            planTag,
        )
    }
}
