/*
 * Holds the card pager layout: the root CardWidget plus a ViewPager, a ProgressBar and a
 * FloatingActionButton. inflate builds the tree detached and attaches it only when attachToParent
 * is true and a parent exists. bind fetches each child by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.ecwid.android.general.base.views.CardWidget
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.myeshop.android.R

/**
 * View binding for layout/fragment_card_widget_pager: pager of entity details inside a card
 */
class CardWidgetPagerBinding(
  private val rootView: CardWidget,
  @JvmField val cardWidget: CardWidget,
  @JvmField val viewPager: ViewPager,
  @JvmField val progressBar: ProgressBar,
  @JvmField val fab: FloatingActionButton,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CardWidgetPagerBinding {
      // Because attach is false here and the root is added afterwards, bind receives the inflated
      // root rather than the parent.
      val root = inflater.inflate(R.layout.fragment_card_widget_pager, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): CardWidgetPagerBinding {
      // cardWidget and the root are the same view, cast once here and again when the binding is
      // built.
      val cardWidget = rootView as CardWidget
      val viewPager = requireChild<ViewPager>(rootView, R.id.fragment_card_widget_pager_view_pager)
      val progressBar = requireChild<ProgressBar>(rootView, R.id.fragment_card_widget_pager_progress_bar)
      val fab = requireChild<FloatingActionButton>(rootView, R.id.fragment_card_widget_pager_fab)
      return CardWidgetPagerBinding(rootView as CardWidget, cardWidget, viewPager, progressBar, fab)
    }
  }
}
