/*
 * Wraps an executor and checks the closed flag twice, before handing a command over and again when
 * it runs, so closing also skips queued work.
 */
package throttle

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class GuardedExecutor(val delegate: Executor) : Executor {
    val closed = AtomicBoolean()
    override fun execute(command: Runnable) {
        if (closed.get()) {
            return
        }
        delegate.execute {
            if (closed.get()) {
                return@execute
            }
            command.run()
        }
    }
}
