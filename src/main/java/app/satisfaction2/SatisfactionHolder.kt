package app.satisfaction2

import app.analytics4.Analytics
import com.ecwid.android.satisfactionmeasure.data.Feedback
import com.ecwid.android.satisfactionmeasure.data.Score

object SatisfactionHolder {

    /**
     * Points at the shared Analytics object; no new instance is made.
     */
    val analytics : Analytics = Analytics

    /** The survey's score step is shown. */
    fun openSatisfactionScore() {
        analytics.logGlobalEvent("csat_chat_score_shown")
    }

    /** The feedback step is shown after the score with [label] was picked. */
    fun sendChatFeedbackShown(label: String) {
        analytics.logGlobalEvent("csat_chat_feedback_shown", "score" to label)
    }

    /** The survey was sent with [score] and [feedback]. */
    fun logCsatChatSentEvent(score: Score, feedback: Feedback) {
        analytics.logGlobalEvent(
            "csat_chat_sent",
            "score" to score.value.toString(),
            "has_feedback" to (feedback is Feedback.WithContent).toString(),
        )
    }
}
