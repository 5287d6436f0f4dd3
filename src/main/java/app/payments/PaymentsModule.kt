/*
 * This Koin module provides one shared BillingManager and one shared PaymentsServiceHolder.
 */
package app.payments

import billing.acknowledge.AcknowledgeRepository
import com.android.billingclient.api.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.LoggerFactory
import org.koin.dsl.module

val paymentsModule = module {
    single {
        BillingManager(
            accountProvider = get(),
            logger = LoggerFactory.create(appName = "GooglePayments"),
            eventLogger = a_2("GooglePayments"),
            scope = SupervisorJob().let { job ->
                CoroutineScope(job + Dispatchers.Main)
            },
            acknowledger = AcknowledgeRepository(),
            purchaseStore = get(),
        )
    }

    single { PaymentsServiceHolder(get()) }
}
