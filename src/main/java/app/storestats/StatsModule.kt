package app.storestats

import app.orders2.OrdersModel
import app.sync.scheduler.StoreStatsScheduler
import org.koin.dsl.module
import org.slf4j.LoggerFactory

object StatsModule {
    val statsModule = module {
        // One scheduler instance serves every request for CancellableTask; context comes from the
        // container.
        single<CancellableTask> {
            StoreStatsScheduler(
                context = get(),
                storeStatsModel = OrdersModel,
                log = LoggerFactory.getLogger("StoreStatsManager")
            )
        }
    }
}
