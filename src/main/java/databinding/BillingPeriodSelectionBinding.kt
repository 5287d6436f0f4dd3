/*
 * Holds the billing period layout's root card list and its RecyclerView. inflate inflates the
 * layout detached and adds the root to a non-null parent only when attachToParent is true. bind
 * then collects both views.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_billing_period_selection: subscription billing period picker
 */
class BillingPeriodSelectionBinding(
  private val rootView: CardListWidget,
  @JvmField val cardList: CardListWidget,
  @JvmField val periodList: RecyclerView,
) : ViewBinding {
  override fun getRoot(): CardListWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): BillingPeriodSelectionBinding {
      val root = inflater.inflate(R.layout.fragment_billing_period_selection, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): BillingPeriodSelectionBinding {
      // The root itself is the card list, so rootView and cardList refer to one object. A root of
      // any other type fails this cast with ClassCastException.
      val cardList = rootView as CardListWidget
      val periodList = requireChild<RecyclerView>(rootView, R.id.fragment_billing_period_selection_list)
      return BillingPeriodSelectionBinding(rootView as CardListWidget, cardList, periodList)
    }
  }
}
