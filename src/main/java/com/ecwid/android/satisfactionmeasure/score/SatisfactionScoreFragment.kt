/*
 * Lets the user pick a score and previews it with a reaction image before continuing. Selecting a
 * score cross-fades the image to that reaction's drawable and enables the button with a
 * ClickHandler bound to the score. Clearing the selection fades back to the question image,
 * disables the button and swaps in a no-op listener. The button is also cached in onBindingReady
 * so onResume can hide the keyboard against it.
 */
package com.ecwid.android.satisfactionmeasure.score

import app.navigation4.NavigationHelper
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import arguments.ArgumentPropertyDelegate
import app.satisfaction.bindings.OrderToolbarBinding
import com.ecwid.android.satisfactionmeasure.data.Score
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import insets.applyInsets
import app.keyboard.KeyboardHelper
import app.satisfaction2.DrawableIds
import app.satisfaction.ClickHandler
import app.satisfaction.NoOpClickListener
import app.satisfaction.SurveyConfig

class SatisfactionScoreFragment : BaseViewBindingFragmentTemplate<OrderToolbarBinding>() {

    /**
     * Stored under rate_scale and parsed back from the enum name with valueOf, with ONE_TO_FIVE
     * given to the delegate as the default.
     */
    var rateScale by ArgumentPropertyDelegate("rate_scale", RateScale.ONE_TO_FIVE, RateScale::valueOf)
    val analytics = SurveyConfig()

    /**
     * Kept outside the binding so onResume can reach the button, and it stays null until
     * onBindingReady runs.
     */
    private var continueButton: Button? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OrderToolbarBinding {
        return OrderToolbarBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        analytics.dispatcher.clickClose()
    }

    override fun onBecomeHidden() {
        analytics.provider.openSatisfactionScore()
    }

    override fun setupListeners(binding: OrderToolbarBinding) {
        binding.toolbar.setNavigationOnClickListener { NavigationHelper.navigateBack() }
        binding.scoreView.setOnScoreSelectedListener { score ->
            val reactionDrawableRes = when (score.reaction) {
                Score.Reaction.NEGATIVE -> DrawableIds.ic_satisfaction_csat_reaction_negative
                Score.Reaction.NEUTRAL -> DrawableIds.ic_satisfaction_csat_reaction_neutral
                Score.Reaction.POSITIVE -> DrawableIds.ic_satisfaction_csat_reaction_positive
            }
            AppCompatResources.getDrawable(requireContext(), reactionDrawableRes)?.let {
                crossFadeReaction(reaction = binding.imageView, drawable = it)
            }
            binding.button.apply {
                isEnabled = true
                // The listener is replaced on every selection, so a click always carries the
                // latest selected score.
                setOnClickListener(ClickHandler(0, this@SatisfactionScoreFragment, score))
            }
        }
        binding.scoreView.setOnUnselectedListener {
            AppCompatResources.getDrawable(requireContext(), DrawableIds.ic_satisfaction_csat_question)?.let {
                crossFadeReaction(reaction = binding.imageView, drawable = it)
            }
            binding.button.apply {
                isEnabled = false
                // The disabled button also gets a no-op listener, so no earlier score's
                // ClickHandler stays attached.
                setOnClickListener(NoOpClickListener())
            }
        }
    }

    override fun onBindingReady(binding: OrderToolbarBinding) {
         continueButton = binding.button
    }

    override fun onViewReady(savedInstance: Bundle?, binding: OrderToolbarBinding) {
        binding.toolbarContainer.applyInsets()
    }
    override fun onResume() {
        super.onResume()
        KeyboardHelper.hideKeyboard(continueButton)
    }

    // Fades from the current reaction image to the new one, or sets it directly if none is shown yet
    private fun crossFadeReaction(
        reaction: ImageView,
        drawable: Drawable
    ) {
        val drawables = reaction.drawable
        // With no image shown yet there is nothing to fade from, so the new drawable is set
        // directly.
        if (drawables == null) {
            reaction.setImageDrawable(drawable)
        } else {
            // The current drawable becomes layer 0, so after repeated selections it may itself be
            // an earlier TransitionDrawable.
            val transition = TransitionDrawable(arrayOf(drawables, drawable))
            transition.isCrossFadeEnabled = true
            reaction.setImageDrawable(transition)
            // Fades from the previous image to the new one over 300 ms.
            transition.startTransition(300)
        }
    }

    companion object {
        enum class RateScale {
            ONE_TO_FIVE,
            ZERO_TO_TEN;

        }
    }
}
