/*
 * Checks a LoggerRegistry with no target set. getLogger returns the same logger for a repeated
 * name, and info and warn calls are kept in eventQueue in the order they were made. Once debug is
 * set to true, a call on another logger no longer enters the queue, which stays at two entries.
 */
package eventstests

import android.app.Application
import app.logging.LoggerRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The logger registry keeps calls until a target is set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggingTest {

    @Test
    fun callsBeforeATargetIsSetAreQueuedUnlessDebugDropsThem() {
        val registry = LoggerRegistry()
        val logger = registry.getLogger("Sync")
        assertSame(logger, registry.getLogger("Sync"))

        logger.info("started")
        logger.warn("slow", RuntimeException())
        assertEquals(listOf("started", "slow"), registry.eventQueue.map { it.message })

        registry.debug = true
        registry.getLogger("Other").info("dropped")
        assertEquals(2, registry.eventQueue.size)
    }
}
