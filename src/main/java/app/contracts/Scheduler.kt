/*
 * Contract with a stop call and an accessor that returns an OrderDateFormatter as the job queue.
 */
package app.contracts

import app.orderformat.OrderDateFormatter

interface Scheduler {
    fun stop()

    fun getJobQueue(): OrderDateFormatter
}
