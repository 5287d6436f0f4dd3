/*
 * Wraps the fragment_order_details_reminder layout: a LinearLayout root plus eleven child views
 * found by id. inflate creates the view tree and may add it to a parent, then delegates to bind.
 * bind does every lookup and calls the constructor once. Because bind takes any View, it can wrap
 * a tree that was inflated elsewhere, provided that tree contains all eleven ids. Each field is
 * read-only and exposed as a plain JVM field, with no getter.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R

/**
 * View binding for layout/fragment_order_details_reminder: order reminder dialog
 */
class FragmentOrderDetailsReminderBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentOrderDetailsReminderContainer: LinearLayout,
  @JvmField val fragmentOrderDetailsReminderInOneHour: TextView,
  @JvmField val fragmentOrderDetailsReminderTomorrow: TextView,
  @JvmField val fragmentOrderDetailsReminderCustom: TextView,
  @JvmField val fragmentOrderDetailsReminderCustomContainer: LinearLayout,
  @JvmField val fragmentOrderDetailsReminderCustomDateContainer: LinearLayout,
  @JvmField val fragmentOrderDetailsReminderCustomDateValue: TextView,
  @JvmField val fragmentOrderDetailsReminderCustomTimeContainer: LinearLayout,
  @JvmField val fragmentOrderDetailsReminderCustomTimeValue: TextView,
  @JvmField val fragmentOrderDetailsReminderCustomErrorContainer: LinearLayout,
  @JvmField val fragmentOrderDetailsReminderCustomButton: MaterialButton,
) : ViewBinding {
  /**
   * Gives the LinearLayout root with its concrete type, through the getRoot method that
   * ViewBinding requires.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentOrderDetailsReminderBinding {
      // attachToRoot is false here, so the inflater returns the layout's own root, never the
      // parent. That view is what bind receives.
      val root = inflater.inflate(R.layout.fragment_order_details_reminder, parent, false)
      // Attaching is a separate step so the returned root is always the inflated view. If parent
      // is null, the flag is ignored.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentOrderDetailsReminderBinding {
      // All lookups start from the same rootView. Nested children such as the date and time values
      // are found through it, whatever their depth under the containers.
      val fragmentOrderDetailsReminderContainer = requireChild<LinearLayout>(rootView, R.id.fragment_order_details_reminder_container)
      val fragmentOrderDetailsReminderInOneHour = requireChild<TextView>(rootView, R.id.fragment_order_details_reminder_in_one_hour)
      val fragmentOrderDetailsReminderTomorrow = requireChild<TextView>(rootView, R.id.fragment_order_details_reminder_tomorrow)
      val fragmentOrderDetailsReminderCustom = requireChild<TextView>(rootView, R.id.fragment_order_details_reminder_custom)
      val fragmentOrderDetailsReminderCustomContainer = requireChild<LinearLayout>(rootView, R.id.fragment_order_details_reminder_custom_container)
      val fragmentOrderDetailsReminderCustomDateContainer = requireChild<LinearLayout>(rootView, R.id.fragment_order_details_reminder_custom_date_container)
      val fragmentOrderDetailsReminderCustomDateValue = requireChild<TextView>(rootView, R.id.fragment_order_details_reminder_custom_date_value)
      val fragmentOrderDetailsReminderCustomTimeContainer = requireChild<LinearLayout>(rootView, R.id.fragment_order_details_reminder_custom_time_container)
      val fragmentOrderDetailsReminderCustomTimeValue = requireChild<TextView>(rootView, R.id.fragment_order_details_reminder_custom_time_value)
      val fragmentOrderDetailsReminderCustomErrorContainer = requireChild<LinearLayout>(rootView, R.id.fragment_order_details_reminder_custom_error_container)
      val fragmentOrderDetailsReminderCustomButton = requireChild<MaterialButton>(rootView, R.id.fragment_order_details_reminder_custom_button)
      // The eleven views are passed by position. Several share a type: five TextView and five
      // LinearLayout. Reordering the constructor without updating this call would still compile
      // but misassign views.
      return FragmentOrderDetailsReminderBinding(rootView as LinearLayout, fragmentOrderDetailsReminderContainer, fragmentOrderDetailsReminderInOneHour, fragmentOrderDetailsReminderTomorrow, fragmentOrderDetailsReminderCustom, fragmentOrderDetailsReminderCustomContainer, fragmentOrderDetailsReminderCustomDateContainer, fragmentOrderDetailsReminderCustomDateValue, fragmentOrderDetailsReminderCustomTimeContainer, fragmentOrderDetailsReminderCustomTimeValue, fragmentOrderDetailsReminderCustomErrorContainer, fragmentOrderDetailsReminderCustomButton)
    }
  }
}
