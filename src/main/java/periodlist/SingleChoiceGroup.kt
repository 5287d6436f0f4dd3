package periodlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleStatusListItemBinding
import app.report.period.ReportPeriod
import app.resources.StringIds
import com.ecwid.android.general.base.views.OneLineView

/**
 * The billing period list of BillingPeriodSelectionFragment, written from that caller: one row per
 * period in [items], labelled as the pricing screen labels the billing period, with the check mark
 * on the [selected] one; a tap on a row hands its period to [listener].
 */
class SingleChoiceGroup : RecyclerView.Adapter<SingleChoiceGroup.ChoiceViewHolder>() {

    var items: List<ReportPeriod> = emptyList()
    var selected: ReportPeriod? = null
    var listener: ((ReportPeriod) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        val binding = SimpleStatusListItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ChoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        val period = items[position]
        holder.cell.updateTitle(holder.itemView.context.getString(labels.getValue(period)), null)
        holder.cell.setValueIconVisibleElseInvisible(period == selected)
        holder.itemView.setOnClickListener { listener?.invoke(period) }
    }

    class ChoiceViewHolder(binding: SimpleStatusListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val cell: OneLineView = binding.cell
    }

    companion object {
        private val labels: Map<ReportPeriod, Int> = mapOf(
            ReportPeriod.DAILY to StringIds.product_pricing_subscription_billing_daily,
            ReportPeriod.WEEKLY to StringIds.product_pricing_subscription_billing_weekly,
            ReportPeriod.BIWEEKLY to StringIds.product_pricing_subscription_billing_biweekly,
            ReportPeriod.MONTHLY to StringIds.product_pricing_subscription_billing_monthly,
            ReportPeriod.QUARTERLY to StringIds.product_pricing_subscription_billing_quarterly,
            ReportPeriod.ANNUALLY to StringIds.product_pricing_subscription_billing_annually,
        )
    }
}
