/*
 * Binds one memory game card: inflate builds the layout unattached, and bind looks up the cover
 * view and the text by id and wraps them with the root CardView.
 */
package app.memo.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/item_memo_card: one card of the memory game
 */
class ItemMemoCardBinding(
  private val rootView: CardView,
  @JvmField val cover: View,
  @JvmField val text: TextView,
) : ViewBinding {
  override fun getRoot(): CardView = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemMemoCardBinding {
      // Inflating unattached and adding afterwards means the returned view is always the card, and
      // a null parent skips attaching.
      val root = inflater.inflate(R.layout.item_memo_card, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ItemMemoCardBinding {
      val cover = requireChild<View>(rootView, R.id.item_memo_card_cover)
      val text = requireChild<TextView>(rootView, R.id.item_memo_card_text)
      // Throws ClassCastException if the layout root is not a CardView.
      return ItemMemoCardBinding(rootView as CardView, cover, text)
    }
  }
}
