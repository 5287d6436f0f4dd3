/*
 * Shows the thank-you screen after a satisfaction score. It builds its view binding by hand,
 * checking each required view in the layout. It sets a thanks message that depends on the score's
 * reaction. It logs an analytics event once it becomes visible, if a score and feedback are both
 * present. The no-argument initViews closes the modal via backTo(null), and the Done button calls
 * it again.
 */
package com.ecwid.android.satisfactionmeasure.thanks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import arguments.ArgDelegate
import app.satisfaction.bindings.ButtonTextBinding
import com.ecwid.android.satisfactionmeasure.data.Feedback
import com.ecwid.android.satisfactionmeasure.data.Score
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import holders.ThanksHolder
import app.keyboard.KeyboardHelper
import app.navigation4.NavigationHelper
import app.satisfaction2.LayoutIds
import app.satisfaction2.ViewIds
import app.resources.StringIds
import views.ViewUtils

class SatisfactionThanksFragment : BaseViewBindingFragmentTemplate<ButtonTextBinding>() {
    var score: Score? by ArgDelegate("score")
    var feedback: Feedback? by ArgDelegate("feedback")

    private val holder = ThanksHolder()
    /**
     * Kept so onResume can pass it to the keyboard helper; it stays null until initViews(bindings)
     * sets it.
     */
    private var doneButton: Button? = null

    override fun initViews() {
        NavigationHelper.modalNavigator.backTo(null)
    }

    override fun onBecomeVisible() {
        // Copied to locals because delegated properties cannot be smart-cast; if either one is
        // null, no event is logged.
        val score = score
        val feedback = feedback
        if (score != null && feedback != null) {
            holder.analytics.logCsatChatSentEvent(score, feedback)
        }
    }

    override fun initViews(bindings: ButtonTextBinding) {
        doneButton = bindings.button
    }

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): ButtonTextBinding {
        // Inflated with attachToRoot false, and the root view must be a ConstraintLayout for the
        // cast on the return line.
        val view: View = inflater.inflate(LayoutIds.fragment_satisfaction_thanks, root, false)
        // Holds the id of the view currently looked up, so the error names the missing one
        var errorId: Int = ViewIds.fragment_satisfaction_thanks_done

        // Each lookup runs only after the previous view was found, so errorId ends as the first
        // missing id; for example, a missing guideline reports
        // fragment_satisfaction_thanks_guide_90.
        val button: Button? = ViewUtils.findChildViewById(errorId, view) as Button?
        if (button != null) {
            errorId = ViewIds.fragment_satisfaction_thanks_guide_90
            val guideline: Guideline? = ViewUtils.findChildViewById(errorId, view) as Guideline?
            if (guideline != null) {
                errorId = ViewIds.fragment_satisfaction_thanks_text
                val textView: TextView? = ViewUtils.findChildViewById(errorId, view) as TextView?
                if (textView != null) {
                    return ButtonTextBinding(view as ConstraintLayout, button, textView)
                }
            }
        }

        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        val position = view.resources.getResourceName(errorId)
        throw NullPointerException("Missing required view with ID: $position")
    }

    override fun setupListeners(bindings: ButtonTextBinding) {
        // Done takes the same close path, back to the first screen of the stack the survey opened on.
        bindings.button.setOnClickListener {
            initViews()
        }
    }

    override fun setupData(savedInstanceState: Bundle?, bindings: ButtonTextBinding) {
        val score = score

        // Without a score, the text keeps whatever the layout set.
        score ?: return

        // A null reaction also leaves the text unchanged; each of the three reactions maps to its
        // own thanks string.
        score.reaction?.let { reaction ->
            val result = when (reaction) {
                Score.Reaction.NEGATIVE -> StringIds.CSAT_Scoreboard_Scale_Detractor_Thanks
                Score.Reaction.NEUTRAL -> StringIds.CSAT_Scoreboard_Scale_Passive_Thanks
                Score.Reaction.POSITIVE -> StringIds.CSAT_Scoreboard_Scale_Promoter_Thanks
            }
            bindings.textView.setText(result)
        }
    }

    override fun onResume() {
        super.onResume()
        KeyboardHelper.hideKeyboard(doneButton)
    }

    companion object
}
