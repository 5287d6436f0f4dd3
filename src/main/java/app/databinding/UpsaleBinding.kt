/*
 * Binds the upsale layout to typed fields. inflate creates the tree and hands it to bind, which
 * looks up the card, plan description, list, tab strip, pager and switch button by id before it
 * builds the object.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.upsale.WrapContentHeightViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_upsale: plan upsale screen
 */
class UpsaleBinding(
  private val rootView: LinearLayout,
  @JvmField val cardWidget: CardWidget,
  @JvmField val planDescription: TextView,
  @JvmField val recyclerView: RecyclerView,
  @JvmField val tabLayout: TabLayout,
  @JvmField val viewPager: WrapContentHeightViewPager,
  @JvmField val switchPlanButton: MaterialButton,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    /**
     * These annotations make inflate callable from Java as a static method, with overloads that
     * leave out parent and attachToParent.
     */
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): UpsaleBinding {
      // The parent only supplies layout params; attaching happens in the next statement, so bind
      // sees this layout's root rather than the parent.
      val root = inflater.inflate(R.layout.fragment_upsale, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): UpsaleBinding {
      val cardWidget = requireChild<CardWidget>(rootView, R.id.fragment_upsale_card_widget)
      val planDescription = requireChild<TextView>(rootView, R.id.fragment_upsale_plan_description)
      val recyclerView = requireChild<RecyclerView>(rootView, R.id.fragment_upsale_recycler_view)
      val tabLayout = requireChild<TabLayout>(rootView, R.id.fragment_upsale_tab_layout)
      val viewPager = requireChild<WrapContentHeightViewPager>(rootView, R.id.fragment_upsale_view_pager)
      val switchPlanButton = requireChild<MaterialButton>(rootView, R.id.fragment_upsale_switch_plan_button)
      // The LinearLayout cast comes after all six lookups, so a wrong root type shows up here as
      // ClassCastException.
      return UpsaleBinding(rootView as LinearLayout, cardWidget, planDescription, recyclerView, tabLayout, viewPager, switchPlanButton)
    }
  }
}
