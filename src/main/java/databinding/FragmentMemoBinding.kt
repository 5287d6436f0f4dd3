/*
 * Gives typed access to the views of the fragment_memo layout. inflate builds the view tree from
 * the layout resource and hands its root to bind, which looks up each child through requireChild
 * by its R.id and packs them, with the root, into one holder. Callers that already have an
 * inflated view can call bind directly. The holder keeps no state of its own; every field points
 * into the tree returned by getRoot.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R

/**
 * View binding for layout/fragment_memo: memory game screen
 */
class FragmentMemoBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentMemoTitle: TextView,
  @JvmField val fragmentMemoTime: TextView,
  @JvmField val fragmentMemoTurns: TextView,
  @JvmField val fragmentMemoGameSpace: RecyclerView,
  @JvmField val fragmentMemoOverlay: ConstraintLayout,
  @JvmField val fragmentMemoResultsTitleTextView: TextView,
  @JvmField val fragmentMemoGameResultsRecyclerView: RecyclerView,
  @JvmField val fragmentMemoStartButton: MaterialButton,
) : ViewBinding {
  /**
   * Overrides ViewBinding's View return type with LinearLayout, so callers get the concrete root
   * without a cast.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentMemoBinding {
      // The parent goes to the inflater with attachToRoot false, so its layout params are applied
      // to the new root but the view is not added yet.
      val root = inflater.inflate(R.layout.fragment_memo, parent, false)
      // With a null parent, the ?. call skips adding, so attachToParent true still returns a
      // binding for a detached view.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentMemoBinding {
      val fragmentMemoTitle = requireChild<TextView>(rootView, R.id.fragment_memo_title)
      val fragmentMemoTime = requireChild<TextView>(rootView, R.id.fragment_memo_time)
      val fragmentMemoTurns = requireChild<TextView>(rootView, R.id.fragment_memo_turns)
      val fragmentMemoGameSpace = requireChild<RecyclerView>(rootView, R.id.fragment_memo_game_space)
      val fragmentMemoOverlay = requireChild<ConstraintLayout>(rootView, R.id.fragment_memo_overlay)
      val fragmentMemoResultsTitleTextView = requireChild<TextView>(rootView, R.id.fragment_memo_results_title_text_view)
      val fragmentMemoGameResultsRecyclerView = requireChild<RecyclerView>(rootView, R.id.fragment_memo_game_results_recycler_view)
      val fragmentMemoStartButton = requireChild<MaterialButton>(rootView, R.id.fragment_memo_start_button)
      // The arguments are positional and must follow the constructor's order. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return FragmentMemoBinding(rootView as LinearLayout, fragmentMemoTitle, fragmentMemoTime, fragmentMemoTurns, fragmentMemoGameSpace, fragmentMemoOverlay, fragmentMemoResultsTitleTextView, fragmentMemoGameResultsRecyclerView, fragmentMemoStartButton)
    }
  }
}
