package eventstests

import android.app.Application
import app.logging.LoggerRegistry
import logging.LoggerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The app's named loggers: messages with {} patterns, screen taps, and calls kept until a target is set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggingTest {

    @Test
    fun messagesAreFilledWhicheverSideThePatternStands() {
        val logger = LoggerFactory.create("OrdersNetworkApi")
        assertSame(logger, LoggerFactory.getLogger("OrdersNetworkApi"))

        logger.debug("updateOrder({}) -> response = {}", 12, "ok")
        logger.log(3, 40, "getSorted(offset = {}, size = {})")
        logger.error("Unable to save filter", IllegalStateException("disk full"))

        val lines = ShadowLog.getLogsForTag("OrdersNetworkApi")
        assertEquals("updateOrder(12) -> response = ok", lines[0].msg)
        assertEquals("getSorted(offset = 3, size = 40)", lines[1].msg)
        assertTrue(lines[2].msg.startsWith("Unable to save filter\njava.lang.IllegalStateException: disk full"))
    }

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
