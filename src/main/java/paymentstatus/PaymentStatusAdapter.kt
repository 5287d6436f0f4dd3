/*
 * RecyclerView adapter that lists payment statuses, marks the one equal to selectedStatus, and
 * reports row taps through onStatusClick. alternateLayout picks one layout for every row. The
 * default layout has separate title and description views beside the cell, while the alternate
 * layout has only the cell, which then shows the title itself. The public fields are read at bind
 * and tap time, so changes to them appear only once the adapter is notified and rows are rebound.
 */
package paymentstatus

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account2.ResourceStrings
import app.analytics.OrderFormatter
import app.databinding.SimpleStatusListItemBinding
import app.databinding.StatusWithDescriptionItemBinding
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import com.ecwid.android.general.base.views.OneLineView

class PaymentStatusAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list gives zero rows.
     */
    var statuses: List<PaymentStatus>? = null
    var selectedStatus: PaymentStatus? = null
    var onStatusClick: ((PaymentStatus) -> Unit)? = null
    var alternateLayout: Boolean = false

    init {
        setHasStableIds(false)
    }

    override fun getItemCount(): Int {
        return statuses?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every row gets the same view type, so flipping alternateLayout only changes layouts once
        // rows are recreated.
        return if (!alternateLayout) VIEW_TYPE_DEFAULT else VIEW_TYPE_ALTERNATE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StatusViewHolder
        // Returns without binding when statuses is null.
        val status = statuses?.get(position) ?: return
        // Selection compares with PaymentStatus equality, so a null selectedStatus marks no row.
        val isSelected = status == selectedStatus
        val statusTitle = OrderFormatter.getPaymentStatusText(status)

        // The simple layout has no separate title view, so the cell shows the title itself
        if (viewHolder.titleView != null) {
            viewHolder.titleView.text = statusTitle
        } else {
            viewHolder.valueView.updateTitle(statusTitle, null)
        }
        // Statuses with no entry in paymentStatusDescriptions get null text. The alternate layout
        // has no amount view, so it skips this step.
        viewHolder.amountView?.text =
            OrderFormatter.paymentStatusDescriptions[status]?.let { ResourceStrings.instance.getString(it) }
        viewHolder.valueView.setValueIconVisibleElseInvisible(isSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_DEFAULT) {
            val binding = StatusWithDescriptionItemBinding.inflate(layoutInflater, parent)
            // The casts assume the default layout's cell and text views have these types.
            StatusViewHolder(binding.root, binding.cell as OneLineView, binding.nameView as TextView, binding.descriptionView as TextView)
        } else {
            val binding = SimpleStatusListItemBinding.inflate(layoutInflater, parent)
            StatusViewHolder(binding.root, binding.cell, null, null)
        }
    }

    inner class StatusViewHolder(
        layout: FrameLayout,
        val valueView: OneLineView,
        val titleView: TextView?,
        val amountView: TextView?
    ) : RecyclerView.ViewHolder(layout) {

        init {
            // The cell is clickable by itself; the row takes the tap.
            valueView.isClickable = false
            // Looks up the status at tap time, so the callback gets the row's current data.
            // NO_POSITION (-1) or a stale index past the end gives null, and then no callback
            // runs.
            layout.setOnClickListener { v ->
                statuses?.getOrNull(adapterPosition)?.let { onStatusClick?.invoke(it) }
            }
        }
    }

    companion object {
        const val VIEW_TYPE_DEFAULT: Int = 0
        const val VIEW_TYPE_ALTERNATE: Int = 1
    }
}
