/*
 * Fetches abandoned-order stats while blocking on the IO dispatcher and stores them into
 * preferences on success, then builds the summary from preferences. A failed fetch therefore falls
 * back to the last stored values; if none were ever stored, the !! reads throw.
 */
package app.action

import app.result2.Result2
import app.summary.AbandonedOrdersSummary

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers

class LoadCartSettingsAction(private val owner: CartComponent) : () -> AbandonedOrdersSummary {
    override fun invoke(): AbandonedOrdersSummary = runBlocking(Dispatchers.IO) {
        (owner.mapper.fetchStats() as? Result2.Success)?.value
    }?.let { report ->
        owner.preferences.abandonedCount = report.abandonedTotalCount
        owner.preferences.recoveredRevenue = report.recoveredRevenue
    }.run {
        val abandonedCount = owner.preferences.abandonedCount!!.toLong()
        val recoveredRevenue = owner.preferences.recoveredRevenue!!.toDouble()
        AbandonedOrdersSummary(abandonedCount, recoveredRevenue)
    }
}
