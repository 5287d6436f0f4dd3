/*
 * A unit of work that can be started and cancelled.
 */
package app.storestats

interface CancellableTask {
    fun run()
    fun cancel()
}
