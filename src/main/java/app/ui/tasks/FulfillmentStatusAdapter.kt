/*
 * Lists fulfillment statuses in a RecyclerView, marks the one equal to selectedStatus and reports
 * row taps through onStatusClick. The compact flag chooses one layout for every row. Default rows
 * bind separate title and description views, while compact rows pass null for both, so binding
 * writes the title into the cell instead. The public fields are read at bind time, so a change to
 * them appears only after the adapter is notified.
 */
package app.ui.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.async.ResourceProvider

import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.general.base.views.OneLineView

import app.analytics.OrderFormatter
import app.account2.ResourceStrings

import databinding.FulfillmentStatusCompactItemBinding
import databinding.FulfillmentStatusItemBinding

class FulfillmentStatusAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	var statuses: List<FulfillmentStatus>? = null
	var selectedStatus: FulfillmentStatus? = null
	var compact: Boolean = false
	var onStatusClick: ((FulfillmentStatus) -> Unit)? = null

	init {
		setHasStableIds(false)
	}

	override fun getItemCount() = statuses?.count() ?: 0

	override fun getItemViewType(position: Int) = if (compact) VIEW_TYPE_COMPACT else VIEW_TYPE_DEFAULT

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val context = parent.context
		val inflater = LayoutInflater.from(context)

		if (viewType == VIEW_TYPE_DEFAULT) {
			val binding = FulfillmentStatusItemBinding.inflate(inflater, parent)
			return FulfillmentStatusViewHolder(
				binding.root,
				binding.cell,
				binding.nameView,
				binding.descriptionView
			)
		} else {
			val binding = FulfillmentStatusCompactItemBinding.inflate(inflater, parent)
			// Compact rows have no title or description views, so onBindViewHolder falls back to
			// the cell's updateTitle.
			return FulfillmentStatusViewHolder(binding.root, binding.cell, null, null)
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as FulfillmentStatusViewHolder

		statuses?.get(position)?.let { status ->
			val isSelected = status == selectedStatus
			val statusTitle = OrderFormatter.getFulfillmentStatusText(status)

			val cell = holder.oneLineView

			holder.titleView?.apply {
				text = statusTitle
			} ?: cell.updateTitle(statusTitle, null)

			holder.valueView?.apply {
				// A status with no entry in fulfillmentStatusDescriptions gets null text, which
				// clears any description left over from a recycled row.
				text = OrderFormatter.fulfillmentStatusDescriptions[status]?.let { ResourceStrings.getStringRes(it) }
			}

			// This runs on every bind, selected or not, so a recycled holder gets its state set
			// again.
			cell.setValueIconVisibleElseInvisible(isSelected)
		}
	}

	inner class FulfillmentStatusViewHolder(
		view: FrameLayout,
		val oneLineView: OneLineView,
		val titleView: TextView?,
		val valueView: TextView?
	) : RecyclerView.ViewHolder(view) {
		init {
			// The cell is clickable by itself; the row takes the tap.
			oneLineView.isClickable = false
			view.setOnClickListener {
				// adapterPosition can be NO_POSITION (-1) or past the end of a shorter list;
				// getOrNull then returns null and the tap is ignored.
				statuses?.getOrNull(adapterPosition)?.let { status ->
					onStatusClick?.invoke(status)
				}
			}
		}
	}

	companion object {
		private const val VIEW_TYPE_DEFAULT = 0
		private const val VIEW_TYPE_COMPACT = 1
	}

}
