/*
 * Shows saved game results as a ranked list. updateScores replaces all rows at once. Each bind
 * formats the rank, the date, the turns and a minutes:seconds time. View holders are built by
 * looking up the four text views by hand, and creation throws when one is missing.
 */
package game.memo

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import views.ViewUtils
import app.memo.MemoLayoutIds
import app.memo.MemoViewIds
import app.memo.databinding.ItemScoreBinding
import game.GameResult
import java.text.SimpleDateFormat
import java.util.Locale

internal class ScoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val scores = ArrayList<GameResult>()

    /**
     * Formats the result's date as a millisecond timestamp, with a fixed pattern and locale so the
     * text does not depend on device settings.
     */
    val dateFormat = SimpleDateFormat("dd.MM.yy HH:mm", Locale.ROOT)

    /** Shows [results] in place of the scores shown so far. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateScores(results: List<GameResult>) {
        scores.clear()
        scores.addAll(results)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = scores.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ScoreViewHolder
        val score = scores.getOrNull(position)
        score?.let {
            val binding = holder.binding
            // Rank is 1-based and follows list order, so the caller must pass the results already
            // sorted.
            binding.rank.text = "${(position + 1)}."
            binding.date.text = dateFormat.format(score.date)
            binding.turns.text = score.turns.toString()
            val time = score.time
            // Splits time by 60 and pads seconds below ten; for example, 125 becomes "2:05" and
            // 130 becomes "2:10".
            val minutes = time / 60
            val seconds = time % 60
            val timeStr = minutes.toString() + ":" + (
                    seconds.takeIf { it >= 10 }?.toString() ?: "0$seconds"
                    )
            binding.time.text = timeStr
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(MemoLayoutIds.item_score, parent, false)
        // Id of the child currently looked up, reported when it is missing
        var viewId = MemoViewIds.item_score_date
        val date = ViewUtils.find<TextView>(viewId, view)
        if (date != null) {
            viewId = MemoViewIds.item_score_rank
            val rank = ViewUtils.find<TextView>(viewId, view)
            if (rank != null) {
                viewId = MemoViewIds.item_score_time
                val time = ViewUtils.find<TextView>(viewId, view)
                if (time != null) {
                    viewId = MemoViewIds.item_score_turns
                    val turns = ViewUtils.find<TextView>(viewId, view)
                    if (turns != null) {
                        val binding = ItemScoreBinding(view as ConstraintLayout, date, rank, time, turns)
                        return ScoreViewHolder(binding)
                    }
                }
            }
        }
        // The message names the resource that was being looked up when the chain stopped.
        val rName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + rName)
    }

    inner class ScoreViewHolder(
        val binding: ItemScoreBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
