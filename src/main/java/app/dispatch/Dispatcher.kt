package app.dispatch

import app.analytics4.Analytics

/**
 * Reports the closing of one step of the satisfaction survey: 1 the score, 2 the feedback, 3 the
 * thanks step. Written from its callers (the survey screens).
 */
class Dispatcher(private val step: Int) {
    fun clickClose() {
        Analytics.logGlobalEvent("csat_chat_closed", "step" to step.toString())
    }
}
