/*
 * A function object that simply runs the wrapped callback when invoked.
 */
package app.util2

class CallbackLambda(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
