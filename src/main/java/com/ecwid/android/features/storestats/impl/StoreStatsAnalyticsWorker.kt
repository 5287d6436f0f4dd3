/*
 * Runs as a WorkManager job that counts orders and revenue over the last day, the last 7 days, the
 * last 30 days and all time. It then stores these figures as analytics user properties. All four
 * windows end at the same instant, now. Any exception thrown during computation or while writing
 * ends the run with Result.failure(), which WorkManager does not retry.
 */
package com.ecwid.android.features.storestats.impl

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.Date
import java.util.concurrent.TimeUnit

import app.analytics4.Analytics
import app.checkout3.OrderRepository
import app.period.DateRangeType
import logging.LoggerFactory
import koin.ServiceLocator

class StoreStatsAnalyticsWorker(
  context: Context,
  params: WorkerParameters
) : Worker(context, params) {

  /**
   * The repository is resolved on its first use, and that happens inside the try block below.
   */
  private val statsServiceLazy = ServiceLocator.lazyInject(OrderRepository::class.java)
  private val statsTracker = Analytics

  private val billingLogger = com.android.billingclient.api.a_2("StoreStatsWorker")
  private val logger = LoggerFactory.create("StoreStatsWorker")

  override fun doWork(): Result {
    logger.i("doWork()")

    try {
      val now = Date()
      val day = Date(now.time - DAY_MILLIS)
      val dayStats = statsServiceLazy.value.computeStatistics(DateRangeType.CUSTOM, day, now)
      val week = Date(now.time - WEEK_MILLIS)
      val weekStats = statsServiceLazy.value.computeStatistics(DateRangeType.CUSTOM, week, now)
      val month = Date(now.time - MONTH_MILLIS)
      val monthStats = statsServiceLazy.value.computeStatistics(DateRangeType.CUSTOM, month, now)
      // Date(0) is the Unix epoch, so the lifetime window takes in every order from then up to
      // now.
      val lifetime = Date(0)
      val lifetimeStats = statsServiceLazy.value.computeStatistics(DateRangeType.CUSTOM, lifetime, now)

      logger.i("day: $dayStats")
      logger.i("week: $weekStats")
      logger.i("month: $monthStats")
      logger.i("lifetime: $lifetimeStats")

      // GMV fields use revenueUsd only from the month and lifetime windows. The day and week
      // windows contribute order counts only.
      val state = Analytics.UserPropertyWriter.StoreStats(
        gmvMonth = monthStats.revenueUsd,
        gmvLifetime = lifetimeStats.revenueUsd,
        ordersCountDay = dayStats.orders.toInt(),
        ordersCountWeek = weekStats.orders.toInt(),
        ordersCountMonth = monthStats.orders.toInt(),
        ordersCountLifetime = lifetimeStats.orders.toInt()
      )
      statsTracker.userProperties.setStoreStats(state)

      billingLogger.a("work is done!", null)
    } catch (e: Exception) {
      com.android.billingclient.api.a_2.c(billingLogger, "work is failed. $e")
      return Result.failure()
    }

    return Result.success()
  }

  private companion object {
    private val DAY_MILLIS = TimeUnit.DAYS.toMillis(1)
    private val WEEK_MILLIS = TimeUnit.DAYS.toMillis(7)
    /**
     * "Month" is a fixed 30 days, 2,592,000,000 ms, not a calendar month. For example, a run at
     * midnight on 31 March starts the window at midnight on 1 March.
     */
    private val MONTH_MILLIS = TimeUnit.DAYS.toMillis(30)
  }
}
