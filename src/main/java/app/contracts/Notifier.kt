/*
 * Notifier contract with a helper that sends an event using the shared NoOpAction as its callback,
 * passing immediate through unchanged.
 */
package app.contracts

interface Notifier {
    fun notify(event: Long, callback: Function0<Unit>, immediate: Boolean)

    fun setListener(listener: Function1<Int, Unit>)

    object NotifierDefaults {
        @JvmStatic
        fun notifyDefault(notifier: Notifier, event: Long, immediate: Boolean) {
            notifier.notify(event, NoOpAction.instance, immediate)
        }
    }
}
