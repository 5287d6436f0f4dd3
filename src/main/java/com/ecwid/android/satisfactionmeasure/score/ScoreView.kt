/*
 * Builds five score buttons in a row above two scale labels and keeps at most one score selected.
 * Each button's click runs onScoreClicked with that button's own Score. That method toggles the
 * selection, refreshes the selected state of every button, and calls either the selection listener
 * or the unselection listener.
 */
package com.ecwid.android.satisfactionmeasure.score

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.account2.ResourceStrings
import app.resources.StringIds
import com.ecwid.android.satisfactionmeasure.data.Score

/**
 * The survey's score scale: one button for each score from 1 to 5 above the scale's low and high
 * labels. Tapping a button selects its score; tapping the selected one again clears the choice.
 * Scores 1 and 2 count as negative, 3 as neutral, 4 and 5 as positive.
 */
class ScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var onScoreSelected: ((Score) -> Unit)? = null
    private var onUnselected: (() -> Unit)? = null
    /**
     * The button at index i holds score i + 1, and onScoreClicked relies on this to mark the
     * selection.
     */
    private val buttons = ArrayList<Button>()
    /**
     * Null while no score is chosen.
     */
    private var selected: Score? = null

    init {
        orientation = VERTICAL
        val row = LinearLayout(context)
        for (value in 1..5) {
            // For example, value 2 gives NEGATIVE, 3 gives NEUTRAL and 4 gives POSITIVE.
            val reaction = when {
                value <= 2 -> Score.Reaction.NEGATIVE
                value == 3 -> Score.Reaction.NEUTRAL
                else -> Score.Reaction.POSITIVE
            }
            val score = Score(value, value.toString(), reaction)
            val button = Button(context).apply {
                text = score.label
                setOnClickListener { onScoreClicked(score) }
            }
            buttons.add(button)
            row.addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val labels = LinearLayout(context)
        labels.addView(TextView(context).apply {
            text = ResourceStrings.getStringRes(StringIds.CSAT_Scoreboard_Scale_Label_Low)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        labels.addView(TextView(context).apply {
            text = ResourceStrings.getStringRes(StringIds.CSAT_Scoreboard_Scale_Label_High)
            gravity = Gravity.END
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(labels, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnScoreSelectedListener(listener: (Score) -> Unit) {
        onScoreSelected = listener
    }

    fun setOnUnselectedListener(listener: () -> Unit) {
        onUnselected = listener
    }

    private fun onScoreClicked(score: Score) {
        // Each button captures one Score instance, so a second tap on the same button compares
        // equal and clears the choice, while a tap on another button replaces it.
        selected = if (selected == score) null else score
        // With score 4 selected, only index 3 matches; with nothing selected, the null comparison
        // clears every button.
        buttons.forEachIndexed { index, button -> button.isSelected = selected?.value == index + 1 }
        // Copied into a local because selected is a mutable property and cannot be smart-cast.
        val current = selected
        if (current != null) onScoreSelected?.invoke(current) else onUnselected?.invoke()
    }
}
