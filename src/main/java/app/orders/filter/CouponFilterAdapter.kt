/*
 * Shows coupon filter items from a SearchPager in a RecyclerView, with each row showing the coupon
 * code, its formatted discount and a check mark when the code is selected. Selection is stored as
 * codes in selectedIds, which setSelectedCoupons fills. The adapter reads selectedIds only while
 * binding and never calls notify itself, so callers must refresh the rows after changing it. Taps
 * go to onItemClick and leave the selection unchanged here.
 */
package app.orders.filter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterCouponBinding
import views.ViewUtils
import app.orderformat.AppFormatters
import app.search.SearchPager
import com.ecwid.android.ui.order.FilterOrdersCouponItem
import com.myeshop.android.R

class CouponFilterAdapter(
    val onItemClick: (FilterOrdersCouponItem) -> Unit
) : RecyclerView.Adapter<CouponFilterAdapter.CouponViewHolder>() {

    /**
     * Holds coupon codes, which are matched against each row's code during binding.
     */
    val selectedIds: MutableList<String> = mutableListOf()

    /**
     * While this is null, getItemCount reports zero rows.
     */
    var dataSource: SearchPager<FilterOrdersCouponItem, *>? = null

    /**
     * Stores the codes of the given coupons as the selected ones.
     */
    fun setSelectedCoupons(coupons: List<FilterOrdersCouponItem>) {
        // Coupons without a code are dropped, so a row with a null code never shows as selected.
        val selectedCode = coupons.mapNotNull { it.code }
        // Replaces the previous selection rather than merging with it.
        selectedIds.clear()
        selectedIds.addAll(selectedCode)
    }

    override fun getItemCount(): Int = dataSource?.size() ?: 0

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        // If the pager has no item at this position, the holder keeps whatever it showed before.
        val coupon = dataSource?.getItem(position) ?: return
        val code = coupon.code

        holder.nameText.text = code

        val discountStr = AppFormatters.discountFormatter.formatDiscount(
            coupon.discount,
            coupon.discountType
        )
        holder.typeText.text = discountStr

        val isSelected = selectedIds.contains(code)
        ViewUtils.setVisible(holder.checkedIcon, isSelected)

        // The listener is set again on every bind, so a recycled row reports its current coupon.
        holder.root.setOnClickListener {
            onItemClick(coupon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val view = android.view.LayoutInflater.from(parent.context).inflate(R.layout.item_filter_orders_coupon, parent, false)

        // Remembers the id being looked up so a missing view can be reported
        var id = R.id.item_filter_orders_coupon_checked_icon
        // The lookups are nested so that id names the first missing view: if the icon is found but
        // the name view is not, the exception reports the name view's id.
        val checkedIcon = ViewUtils.findChildViewById(R.id.item_filter_orders_coupon_checked_icon, view) as ImageView?
        if (checkedIcon != null) {
            val layout = view as ConstraintLayout
            id = R.id.item_filter_orders_coupon_name
            val nameView = ViewUtils.findChildViewById(R.id.item_filter_orders_coupon_name, view) as TextView?
            if (nameView != null) {
                id = R.id.item_filter_orders_coupon_type
                val typeView = ViewUtils.findChildViewById(R.id.item_filter_orders_coupon_type, view) as TextView?
                if (typeView != null) {
                    // The root layout is passed twice, once as the root and once as the container.
                    val binding = FilterCouponBinding(layout, checkedIcon, layout, nameView, typeView)
                    return CouponViewHolder(binding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // ── Inner ViewHolder ────────────────────────────────────────────────────────

    inner class CouponViewHolder(binding: FilterCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val root: ConstraintLayout = binding.container
        val nameText: TextView = binding.nameView
        val typeText: TextView = binding.typeView
        val checkedIcon: ImageView = binding.checkedIcon
    }
}
