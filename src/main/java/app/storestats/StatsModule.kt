package app.storestats

import app.orders2.OrdersModel
import app.sync.scheduler.StoreStatsScheduler
import app.di2.ModuleDsl
import org.slf4j.LoggerFactory

object StatsModule {
    val statsModule = ModuleDsl.module {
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
