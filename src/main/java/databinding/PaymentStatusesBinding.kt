/*
 * Binds the payment status picker: a FrameLayout root with a CardListWidget and the RecyclerView
 * of statuses, both fetched by id. The widget field is named after its id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_order_payment_statuses: payment status picker
 */
class PaymentStatusesBinding(
  private val rootView: FrameLayout,
  @JvmField val fragmentOrderStatusesCardlistwidget: CardListWidget,
  @JvmField val orderStatusesList: RecyclerView,
) : ViewBinding {
  override fun getRoot(): FrameLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PaymentStatusesBinding {
      val root = inflater.inflate(R.layout.fragment_order_payment_statuses, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): PaymentStatusesBinding {
      // Both ids carry the order-statuses naming rather than the payment layout's name. The
      // lookups go by id alone, so they must match the ids declared in
      // fragment_order_payment_statuses exactly.
      val fragmentOrderStatusesCardlistwidget = requireChild<CardListWidget>(rootView, R.id.fragment_order_statuses_cardlistwidget)
      val orderStatusesList = requireChild<RecyclerView>(rootView, R.id.order_statuses_list)
      return PaymentStatusesBinding(rootView as FrameLayout, fragmentOrderStatusesCardlistwidget, orderStatusesList)
    }
  }
}
