/*
 * Binds one memory game result row: inflate builds the layout unattached, and bind looks up the
 * date, rank, time and turns text views by id and wraps them with the root ConstraintLayout.
 */
package app.memo.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/item_score: one result of the memory game
 */
class ItemScoreBinding(
  private val rootView: ConstraintLayout,
  @JvmField val date: TextView,
  @JvmField val rank: TextView,
  @JvmField val time: TextView,
  @JvmField val turns: TextView,
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemScoreBinding {
      // Inflating unattached and adding afterwards means the returned view is always the row, not
      // the parent; a null parent skips attaching.
      val root = inflater.inflate(R.layout.item_score, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ItemScoreBinding {
      val date = requireChild<TextView>(rootView, R.id.item_score_date)
      val rank = requireChild<TextView>(rootView, R.id.item_score_rank)
      val time = requireChild<TextView>(rootView, R.id.item_score_time)
      val turns = requireChild<TextView>(rootView, R.id.item_score_turns)
      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return ItemScoreBinding(rootView as ConstraintLayout, date, rank, time, turns)
    }
  }
}
