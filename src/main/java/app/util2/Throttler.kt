/*
 * Runs a function at most once per interval, counted from the last permitted run. The time check
 * and update happen under a lock, while the function itself runs outside it. runAsync performs the
 * check and call on an io thread and ignores results and errors.
 */
package app.util2

import app.customers.IndexedConsumer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class Throttler @JvmOverloads constructor(
    private val intervalMillis: Long,
    private var lastRunMillis: Long = 0L
) {
  private val lock = Any()

  fun runIfIntervalElapsed(function: () -> Unit) {
    val shouldRun = synchronized(lock) {
      val now = System.currentTimeMillis()
      // Strictly greater: with an interval of 1000, a call exactly 1000 ms later is skipped.
      val shouldRun = now - lastRunMillis > intervalMillis

      if (shouldRun) {
        lastRunMillis = now
      }

      return@synchronized shouldRun
    }

    if (shouldRun) {
      function()
    }
  }

  fun runAsync(function: () -> Unit) {
    Single
        .fromCallable { runIfIntervalElapsed(function) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            IndexedConsumer(2, UnitResultIgnorerB),
            ThrowableIgnorerB,
        )
  }
}
