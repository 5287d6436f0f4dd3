package app.billing.di

import app.action.CartRepository
import app.analytics4.Analytics
import app.billing.BillingAvailabilityManager
import app.billing.IxviVoManager
import app.billing.analytics.BillingAnalytics
import app.billing.plan.PlanInfoHolder
import app.billing.plan.PlanMappings
import app.billing.plan.SubscriptionViewModel
import app.inapps.ui.PlanDetailsViewModel
import app.contracts.AccountSettings
import app.coupons.handlers.ApplicationStatusRepository
import com.ecwid.android.utils.NonFatalExceptionsManager
import org.greenrobot.eventbus.EventBus
import jobs.newJob
import kotlinx.coroutines.Dispatchers
import org.slf4j.LoggerFactory
import moduledsl.buildModule
import scopes.newScope

internal object BillingModule {
    @Suppress("RemoveExplicitTypeArguments")
    val module = buildModule {

        // New instance per resolution, each with a fresh screen logger.
        factory<BillingAnalytics> {
            BillingAnalytics(Analytics.createScreenLogger())
        }

        // Shared single instance, built from the resolved payments service and billing gateway.
        single<PlanInfoHolder> {
            PlanInfoHolder(
                paymentsService = get(),
                billingGateway = get(),
            )
        }

        // One instance for the app; its coroutine scope gets its own job, so its work lives with
        // this singleton.
        single<BillingAvailabilityManager> {
            BillingAvailabilityManager(
                accountSettings = get(),
                billingManager = get(),
                authState = get(),
                session = get(),
                cartRepository = CartRepository(1),
                storeInfoRepository = get(),
                coroutineScope = newScope(Dispatchers.IO.plus(newJob())),
                publisher = EventBus.getDefault(),
                logger = LoggerFactory.getLogger("InAppBillingModel"),
                billingClient = com.android.billingclient.api.a_2("InAppBillingModel")
            )
        }

        single<IxviVoManager> {
            IxviVoManager(
                session = get(),
                ixviVoStorage = get(),
                cartRepository = CartRepository(1),
                billingAvailabilityManager = get(),
                logger = LoggerFactory.getLogger("IxviVo")
            )
        }

        // Parameters are positional: callers must pass storeId first, then pricingPlanType.
        factory<SubscriptionViewModel> { (storeId: String, pricingPlanType: AccountSettings.PricingPlanType) ->
            SubscriptionViewModel(
                storeInfoRepository = get(),
                billingManager = get(),
                billingAvailabilityManager = get(),
                ixviVoManager = get(),
                session = get(),
                nonFatalExceptionsManager = NonFatalExceptionsManager,
                applicationStatusRepository = ApplicationStatusRepository(0),
                billingAnalytics = get(),
                planInfoHolder = get(),
                planMappings = PlanMappings(),
                storeId = storeId,
                pricingPlanType = pricingPlanType,
            )
        }
        // No dependencies; a new instance per request.
        factory<PlanDetailsViewModel> {
            PlanDetailsViewModel()
        }
    }
}
