/*
 * Success callback that ignores its result and always reports ErrorKind.AVAILABLE.
 */
package app.store.status

class AvailableStatusCallback(val onStatus: (ErrorKind) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = onStatus(ErrorKind.AVAILABLE)
}
