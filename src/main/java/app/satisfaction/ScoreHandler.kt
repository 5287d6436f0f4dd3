/*
 * Accepts a satisfaction score and discards it without any effect.
 */
package app.satisfaction

import com.ecwid.android.satisfactionmeasure.data.Score

object ScoreHandler : (Score) -> Unit {

    override fun invoke(score: Score) {
        // NoOp here
    }

}
