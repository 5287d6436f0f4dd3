/*
 * Shows a free-text feedback screen whose prompt and placeholder depend on the reaction of the
 * score argument. The base template builds the binding. setupListeners then wires back navigation,
 * the submit listener (which gets this fragment and the binding) and an insets animation callback.
 * onViewReady fills the texts and onBecomeVisible reports the shown event with the score label,
 * and both skip their work when no score is set.
 */
package com.ecwid.android.satisfactionmeasure.feedback

import app.navigation4.NavigationHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import arguments.ArgDelegate
import app.satisfaction.bindings.FeedbackFragmentBinding
import com.ecwid.android.satisfactionmeasure.data.Score
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import app.satisfaction3.FeedbackSubmitClickListener
import app.satisfaction3.SatisfactionMeasureHolder
import insets.applyInsets
import app.resources.StringIds

class SatisfactionFeedbackFragment :
    BaseViewBindingFragmentTemplate<FeedbackFragmentBinding>() {

    /**
     * Backed by ArgDelegate under the key arg_score. When it is null, the prompt and hint keep
     * their layout values and no shown event is sent.
     */
    var score: Score? by ArgDelegate<Score?>("arg_score")
    val analytics = SatisfactionMeasureHolder()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FeedbackFragmentBinding {
        return FeedbackFragmentBinding.inflate(inflater, container, false)
    }
    override fun onBindingReady(binding: FeedbackFragmentBinding) {}

    override fun setupListeners(binding: FeedbackFragmentBinding) {
        binding.toolbar.setNavigationOnClickListener { NavigationHelper.navigateBack() }
        binding.continueButton.setOnClickListener(FeedbackSubmitClickListener(this, binding))

        // Registered on the container with subtree dispatch, so child views still receive the
        // insets animation.
        val listener = InsetsAnimationCallback(binding.thanks, binding.continueButton)
        ViewCompat.setWindowInsetsAnimationCallback(binding.container, listener)
    }

    override fun initViews() {
        analytics.scale.clickClose()
    }

    override fun onViewReady(savedInstance: Bundle?, binding: FeedbackFragmentBinding) {
        binding.toolbarContainer.applyInsets()
        // The when covers all three reactions, so a new reaction value must be given its own
        // prompt and hint here.
        score?.let { score ->
            when (score.reaction) {
                Score.Reaction.POSITIVE -> {
                    binding.text.setText(StringIds.CSAT_Scoreboard_Scale_Promoter_Prompt)
                    binding.feedback.setHint(StringIds.CSAT_Scoreboard_Scale_Promoter_Placeholder)
                }
                Score.Reaction.NEUTRAL -> {
                    binding.text.setText(StringIds.CSAT_Scoreboard_Scale_Passive_Prompt)
                    binding.feedback.setHint(StringIds.CSAT_Scoreboard_Scale_Passive_Placeholder)
                }
                Score.Reaction.NEGATIVE -> {
                    binding.text.setText(StringIds.CSAT_Scoreboard_Scale_Detractor_Prompt)
                    binding.feedback.setHint(StringIds.CSAT_Scoreboard_Scale_Detractor_Placeholder)
                }
            }
        }
    }

    override fun onBecomeVisible() {
        score?.let { score ->
            analytics.questionSet.sendChatFeedbackShown(score.label)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Moves the continue button along with the keyboard while the IME animates
    inner class InsetsAnimationCallback(
        private val belowTextView: View,
        private val continueButton: Button,
    ) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {

        /**
         * Vertical distance the button travels, measured once per animation in onPrepare and
         * scaled in onProgress.
         */
        private var offsetY = 0
        private val buttonLocation = IntArray(2)
        private val viewLocation = IntArray(2)

        override fun onPrepare(animation: WindowInsetsAnimationCompat) {
            continueButton.getLocationOnScreen(buttonLocation)
            belowTextView.getLocationOnScreen(viewLocation)
            // Negative when the thanks view sits above the button: with the button at y 1500 and
            // the view at y 900, offsetY is -600.
            offsetY = viewLocation[1] - buttonLocation[1]
        }

        override fun onProgress(
            insets: WindowInsetsCompat,
            running: MutableList<WindowInsetsAnimationCompat>
        ): WindowInsetsCompat {
            // Only the IME animation moves the button, and other inset animations running at the
            // same time are ignored.
            running.find { (it.typeMask and WindowInsetsCompat.Type.ime()) != 0 }?.let {
                // At interpolatedFraction 0.5 the example above gives translationY -300, which
                // reaches -600 when the animation ends.
                continueButton.translationY = offsetY * it.interpolatedFraction
            }
            // Insets are returned unchanged, so this callback only moves the button.
            return insets
        }
    }

    companion object
}
