package tasklog

import logging.LoggerFactory

/**
 * Logs how a background task ended ("failure", "canceled") for the task listeners in
 * app/listeners. Written from those callers.
 */
object TaskResultLogger {
    private val logger = LoggerFactory.getLogger("Tasks")

    @JvmStatic
    fun log(result: String) {
        logger.info(result)
    }
}
