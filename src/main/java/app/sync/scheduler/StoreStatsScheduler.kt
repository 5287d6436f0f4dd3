/*
 * Turns a model event into a periodic background job: run starts a coroutine that collects the
 * model's event flow and, on each OrderListKindSecond event, enqueues an hourly
 * StoreStatsAnalyticsWorker that needs a connected network. The work is unique by name with the
 * KEEP policy, so repeated events leave an existing schedule untouched. cancel removes the work
 * under that same name.
 */
package app.sync.scheduler

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.orders2.OrderListKind
import app.orders2.OrdersModel
import app.product.model.ModelMappers.createJob
import app.storestats.CancellableTask
import app.util3.AppHelpers.Companion.createScopeWithJob
import com.ecwid.android.features.storestats.impl.StoreStatsAnalyticsWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import logging.Logger2 as Logger
import java.util.concurrent.TimeUnit

class StoreStatsScheduler @JvmOverloads constructor(
  private val context: Context,
  private val prefs: OrdersModel,
  val logger: Logger
) : CancellableTask {

  /**
   * Scope on the default dispatcher; each run call launches another collector in it.
   */
  private val jobScope = createScopeWithJob(Dispatchers.Default + createJob())

  override fun run() {
    jobScope.launch {
      // collect suspends while the flow keeps emitting, so this coroutine lives until the flow
      // completes or the scope is cancelled.
      prefs.eventFlow.collect {
        if (it == OrderListKind.OrderListKindSecond) {
          val netStatus = PeriodicWorkRequest.Builder(StoreStatsAnalyticsWorker::class.java, 1,
              TimeUnit.HOURS)
              .setConstraints(
                Constraints.Builder()
                  .setRequiredNetworkType(NetworkType.CONNECTED)
                  .build())
              .build()

          WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("StoreStatsAnalyticsPeriodicWork",
              ExistingPeriodicWorkPolicy.KEEP,
              netStatus)
          logger.info("enqueuePeriodicWork")
        }
      }
    }
    // Logged right after the launch, before any event has been collected.
    logger.info("listening for sync state")
  }

  override fun cancel() {
    // The name must match the one used when enqueueing, or this removes nothing.
    WorkManager.getInstance(context).cancelUniqueWork("StoreStatsAnalyticsPeriodicWork")
    logger.info("cancelPeriodicWork")
  }
}
