/*
 * Binds the action panel shown behind a pickup row; ItemPickupScheduleOrderBinding.bind wraps its
 * menu child with this bind. The root LinearLayout is stored twice, as rootView and as menuRoot.
 * Only the text view is looked up by id.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/view_pickup_schedule_menu: mark-as-picked-up action behind a pickup row
 */
class PickupMenuBinding(
  private val rootView: LinearLayout,
  @JvmField val menuRoot: LinearLayout,
  @JvmField val menuText: TextView,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PickupMenuBinding {
      val root = inflater.inflate(R.layout.view_pickup_schedule_menu, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): PickupMenuBinding {
      // The cast throws ClassCastException for a root that is not a LinearLayout, and it
      // smart-casts rootView for the constructor call.
      val menuRoot = rootView as LinearLayout
      val menuText = requireChild<TextView>(rootView, R.id.view_pickup_schedule_menu_text)
      return PickupMenuBinding(rootView, menuRoot, menuText)
    }
  }
}
