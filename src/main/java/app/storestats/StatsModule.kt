/*
 * Koin module providing one shared CancellableTask, a store stats scheduler built with the
 * resolved context, OrdersModel prefs and a named logger.
 */
package app.storestats

import app.orders2.OrdersModel
import app.sync.scheduler.StoreStatsScheduler
import org.koin.dsl.module
import logging.LoggerFactory

object StatsModule {
    val statsModule = module {
        single<CancellableTask> {
            StoreStatsScheduler(
                context = get(),
                prefs = OrdersModel,
                logger = LoggerFactory.getLogger("StoreStatsManager")
            )
        }
    }
}
