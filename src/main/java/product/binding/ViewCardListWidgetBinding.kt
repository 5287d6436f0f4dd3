/*
 * Holds typed references to the card list widget layout's views: its toolbars, search toolbar,
 * list container, overlapping view and loaders. inflate builds the layout and passes its root to
 * bind. bind looks up each view by id once, so callers read these fields instead of searching the
 * tree again.
 */
package product.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.ecwid.android.component.toolbar.SearchToolbar
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/view_card_list_widget: toolbars, list content and loaders of CardListWidget
 */
class ViewCardListWidgetBinding(
  private val rootView: FrameLayout,
  @JvmField val cardListWidgetToolbars: FrameLayout,
  @JvmField val viewCardListWidgetListNavigationToolbar: Toolbar,
  @JvmField val cardListWidgetEditorToolbar: Toolbar,
  @JvmField val viewCardListWidgetSearchToolbar: SearchToolbar,
  @JvmField val viewCardListWidgetSearch: ImageView,
  @JvmField val cardWidgetHorizontalProgressBar: ProgressBar,
  @JvmField val viewCardListWidgetListContentView: FrameLayout,
  @JvmField val viewCardListWidgetOverlappingView: FrameLayout,
  @JvmField val viewCardListWidgetProgressbar: ProgressBar,
  @JvmField val viewCardListWidgetLoaderOverlayFrameLayout: FrameLayout,
) : ViewBinding {
  /**
   * This is the same view that bind received, cast to the layout's top FrameLayout.
   */
  override fun getRoot(): FrameLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ViewCardListWidgetBinding {
      // The third argument is always false, so inflate returns the layout's own root rather than
      // the parent. A non-null parent still supplies the layout params.
      val root = inflater.inflate(R.layout.view_card_list_widget, parent, false)
      // Attaching happens here instead, so the returned root stays the layout's own view. With a
      // null parent nothing is attached, even when attachToParent is true.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewCardListWidgetBinding {
      // Every field of the binding is looked up under its own id inside rootView before the
      // binding is built.
      val cardListWidgetToolbars = requireChild<FrameLayout>(rootView, R.id.card_list_widget_toolbars)
      val viewCardListWidgetListNavigationToolbar = requireChild<Toolbar>(rootView, R.id.view_card_list_widget_list_navigation_toolbar)
      val cardListWidgetEditorToolbar = requireChild<Toolbar>(rootView, R.id.card_list_widget_editor_toolbar)
      val viewCardListWidgetSearchToolbar = requireChild<SearchToolbar>(rootView, R.id.view_card_list_widget_search_toolbar)
      val viewCardListWidgetSearch = requireChild<ImageView>(rootView, R.id.view_card_list_widget_search)
      val cardWidgetHorizontalProgressBar = requireChild<ProgressBar>(rootView, R.id.card_widget_horizontal_progress_bar)
      val viewCardListWidgetListContentView = requireChild<FrameLayout>(rootView, R.id.view_card_list_widget_list_content_view)
      val viewCardListWidgetOverlappingView = requireChild<FrameLayout>(rootView, R.id.view_card_list_widget_overlapping_view)
      val viewCardListWidgetProgressbar = requireChild<ProgressBar>(rootView, R.id.view_card_list_widget_progressbar)
      val viewCardListWidgetLoaderOverlayFrameLayout = requireChild<FrameLayout>(rootView, R.id.view_card_list_widget_loader_overlay_frame_layout)
      // The cast requires the layout's top element to be a FrameLayout; any other root type throws
      // a ClassCastException here.
      return ViewCardListWidgetBinding(rootView as FrameLayout, cardListWidgetToolbars, viewCardListWidgetListNavigationToolbar, cardListWidgetEditorToolbar, viewCardListWidgetSearchToolbar, viewCardListWidgetSearch, cardWidgetHorizontalProgressBar, viewCardListWidgetListContentView, viewCardListWidgetOverlappingView, viewCardListWidgetProgressbar, viewCardListWidgetLoaderOverlayFrameLayout)
    }
  }
}
