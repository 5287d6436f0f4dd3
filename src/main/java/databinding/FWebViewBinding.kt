/*
 * Binds the web page screen's thirteen child views under a LinearLayout root. These are a toolbar
 * container, two Toolbars, a content RelativeLayout, the WebView, a focus holder, a progress
 * RelativeLayout and its ProgressBar, two bottom panel LinearLayouts and three ButtonWidgets for
 * edit, preview and share. inflate builds the tree detached and adds it to the parent only when
 * attachToParent is true and a parent is given. bind resolves each child by id and wraps them with
 * the root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.ecwid.android.component.toolbar.ToolbarContainer
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.myeshop.android.R

/**
 * View binding for layout/f_web_view: web page screen
 */
class FWebViewBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentWebViewToolbarContainer: ToolbarContainer,
  @JvmField val fragmentWebViewToolbar: Toolbar,
  @JvmField val fragmentDeveloperWebViewToolbar: Toolbar,
  @JvmField val fragmentWebViewFrameLayoutContent: RelativeLayout,
  @JvmField val fragmentWebViewWebView: WebView,
  @JvmField val fragmentWebViewFocusHolder: View,
  @JvmField val fragmentWebViewViewProgressBar: RelativeLayout,
  @JvmField val fragmentWebViewProgressBar: ProgressBar,
  @JvmField val fragmentWebViewBottomPanelWidgets: LinearLayout,
  @JvmField val fragmentWebViewEditStarterSiteBottomPanel: LinearLayout,
  @JvmField val fragmentWebViewEditStarterSiteButtonEdit: ButtonWidget,
  @JvmField val fragmentWebViewEditStarterSiteButtonPreview: ButtonWidget,
  @JvmField val fragmentWebViewEditStarterSiteButtonShare: ButtonWidget,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FWebViewBinding {
      val root = inflater.inflate(R.layout.f_web_view, parent, false)
      // The inflater was called with attach set to false, so the root is added here, and bind
      // below gets the inflated root either way.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FWebViewBinding {
      val fragmentWebViewToolbarContainer = requireChild<ToolbarContainer>(rootView, R.id.fragment_web_view_toolbar_container)
      // Two Toolbar fields are bound, one to the web view toolbar id and one to the developer web
      // view toolbar id. Both ids are looked up on every bind.
      val fragmentWebViewToolbar = requireChild<Toolbar>(rootView, R.id.fragment_web_view_toolbar)
      val fragmentDeveloperWebViewToolbar = requireChild<Toolbar>(rootView, R.id.fragment_developer_web_view_toolbar)
      val fragmentWebViewFrameLayoutContent = requireChild<RelativeLayout>(rootView, R.id.fragment_web_view_frame_layout_content)
      val fragmentWebViewWebView = requireChild<WebView>(rootView, R.id.fragment_web_view_web_view)
      // The focus holder is requested as a plain View, the widest type, rather than a specific
      // widget.
      val fragmentWebViewFocusHolder = requireChild<View>(rootView, R.id.fragment_web_view_focus_holder)
      // fragmentWebViewViewProgressBar is a RelativeLayout, while fragmentWebViewProgressBar on
      // the next line is the ProgressBar itself. The two names differ only by the extra View.
      val fragmentWebViewViewProgressBar = requireChild<RelativeLayout>(rootView, R.id.fragment_web_view_view_progress_bar)
      val fragmentWebViewProgressBar = requireChild<ProgressBar>(rootView, R.id.fragment_web_view_progress_bar)
      val fragmentWebViewBottomPanelWidgets = requireChild<LinearLayout>(rootView, R.id.fragment_web_view_bottom_panel_widgets)
      val fragmentWebViewEditStarterSiteBottomPanel = requireChild<LinearLayout>(rootView, R.id.fragment_web_view_edit_starter_site_bottom_panel)
      // The three starter site buttons share the ButtonWidget type, so only their ids and
      // constructor positions keep edit, preview and share apart.
      val fragmentWebViewEditStarterSiteButtonEdit = requireChild<ButtonWidget>(rootView, R.id.fragment_web_view_edit_starter_site_button_edit)
      val fragmentWebViewEditStarterSiteButtonPreview = requireChild<ButtonWidget>(rootView, R.id.fragment_web_view_edit_starter_site_button_preview)
      val fragmentWebViewEditStarterSiteButtonShare = requireChild<ButtonWidget>(rootView, R.id.fragment_web_view_edit_starter_site_button_share)
      // After the root cast, the thirteen children follow the constructor's declaration order.
      return FWebViewBinding(rootView as LinearLayout, fragmentWebViewToolbarContainer, fragmentWebViewToolbar, fragmentDeveloperWebViewToolbar, fragmentWebViewFrameLayoutContent, fragmentWebViewWebView, fragmentWebViewFocusHolder, fragmentWebViewViewProgressBar, fragmentWebViewProgressBar, fragmentWebViewBottomPanelWidgets, fragmentWebViewEditStarterSiteBottomPanel, fragmentWebViewEditStarterSiteButtonEdit, fragmentWebViewEditStarterSiteButtonPreview, fragmentWebViewEditStarterSiteButtonShare)
    }
  }
}
