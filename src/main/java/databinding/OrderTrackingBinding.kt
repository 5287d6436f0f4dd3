/*
 * Binds the tracking-number card. The root, cast to CardWidget, serves both as root and as
 * cardWidget, while bind looks up the number field, the scan button and the scan hint text inside
 * it. inflate creates the tree first and, when asked and a parent exists, adds it to that parent
 * before binding.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_order_tracking: tracking number editor
 */
class OrderTrackingBinding(
  private val rootView: CardWidget,
  @JvmField val cardWidget: CardWidget,
  @JvmField val editTextWidgetTrackingNumber: EditTextWidget,
  @JvmField val buttonWidgetScan: ButtonWidget,
  @JvmField val textWidgetScanHint: TextWidget,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OrderTrackingBinding {
      val root = inflater.inflate(R.layout.fragment_order_tracking, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): OrderTrackingBinding {
      val cardWidget = rootView as CardWidget
      val editTextWidgetTrackingNumber = requireChild<EditTextWidget>(rootView, R.id.fragment_order_tracking_edit_text_widget_tracking_number)
      val buttonWidgetScan = requireChild<ButtonWidget>(rootView, R.id.fragment_order_tracking_button_widget_scan)
      val textWidgetScanHint = requireChild<TextWidget>(rootView, R.id.fragment_order_tracking_text_widget_scan_hint)
      // rootView is cast again here for the root slot. Both casts return the object already in
      // cardWidget, so getRoot and cardWidget are interchangeable.
      return OrderTrackingBinding(rootView as CardWidget, cardWidget, editTextWidgetTrackingNumber, buttonWidgetScan, textWidgetScanHint)
    }
  }
}
