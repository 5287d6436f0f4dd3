package layouts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_file: file viewer
 */
class FileBinding(
  private val rootView: CardWidget,
  @JvmField val openWithButton: ButtonWidget,
  @JvmField val cardWidget: CardWidget,
  @JvmField val contentLayout: LinearLayout,
  @JvmField val loadingTextView: TextView,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FileBinding {
      val root = inflater.inflate(R.layout.fragment_file, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FileBinding {
      val openWithButton = requireChild<ButtonWidget>(rootView, R.id.fragment_file_button_widget_open_with)
      val cardWidget = rootView as CardWidget
      val contentLayout = requireChild<LinearLayout>(rootView, R.id.fragment_file_frame_layout_content)
      val loadingTextView = requireChild<TextView>(rootView, R.id.fragment_file_text_view_loading)
      return FileBinding(rootView as CardWidget, openWithButton, cardWidget, contentLayout, loadingTextView)
    }
  }
}
