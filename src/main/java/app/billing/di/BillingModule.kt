/*
 * Declares the Koin module that wires billing dependencies. BillingAnalytics and both view models
 * are built anew on each request. PlanInfoHolder, BillingAvailabilityManager and IxviVoManager are
 * built once per Koin context. Most constructor arguments come from get(), so each requested type
 * must be registered in a loaded module, or resolution fails when the instance is first created.
 */
package app.billing.di

import app.action.CartRepository
import app.analytics4.Analytics
import app.account2.FeatureFlags
import app.billing.BillingAvailabilityManager
import app.billing.IxviVoManager
import app.billing.analytics.BillingAnalytics
import app.billing.plan.PlanInfoHolder
import app.billing.plan.PlanMappings
import app.billing.plan.SubscriptionViewModel
import app.inapps.ui.PlanDetailsViewModel
import app.account.settings2.AccountSettings
import app.coupons.handlers.ApplicationStatusRepository
import com.ecwid.android.utils.NonFatalExceptionsManager
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import logging.LoggerFactory
import org.koin.dsl.module

internal object BillingModule {
    @Suppress("RemoveExplicitTypeArguments")
    val module = module {

        factory<BillingAnalytics> {
            BillingAnalytics(Analytics.createScreenLogger())
        }

        single<PlanInfoHolder> {
            PlanInfoHolder(
                get(),
                get(),
            )
        }

        single<BillingAvailabilityManager> {
            // A fresh CoroutineScope on Dispatchers.IO with its own Job is created here, so this
            // singleton's background work is not bound to any caller's scope. It also gets its own
            // CartRepository(1).
            BillingAvailabilityManager(
                FeatureFlags,
                get(),
                get(),
                get(),
                CartRepository(1),
                get(),
                CoroutineScope(Dispatchers.IO.plus(Job())),
                EventBus.getDefault(),
                LoggerFactory.getLogger("InAppBillingModel"),
                com.android.billingclient.api.a_2("InAppBillingModel")
            )
        }

        single<IxviVoManager> {
            // Receives a new CartRepository(1), separate from the one given to
            // BillingAvailabilityManager.
            IxviVoManager(
                get(),
                get(),
                CartRepository(1),
                get(),
                LoggerFactory.getLogger("IxviVo")
            )
        }

        // Callers must pass storeId and pricingPlanType in this order, for example
        // parametersOf(storeId, planType). Each view model gets its own new
        // ApplicationStatusRepository and PlanMappings.
        factory<SubscriptionViewModel> { (storeId: String, pricingPlanType: AccountSettings.PricingPlanType) ->
            SubscriptionViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                NonFatalExceptionsManager,
                ApplicationStatusRepository(),
                get(),
                get(),
                PlanMappings(),
                storeId,
                pricingPlanType,
            )
        }
        factory<PlanDetailsViewModel> {
            PlanDetailsViewModel()
        }
    }
}
