/*
 * Shows a titled row of date-filter chips and tracks which date filter is picked. setItems builds
 * one chip per item and then a trailing custom-range chip. It keeps the items list in the same
 * order as the chip group's children, so an item's index is also its chip's index. applyDate
 * either checks the chip matching a FilterDate and records it in checkedItem, or clears every
 * chip. Each applyDate call ends by invoking changeStateListener.
 */
package com.ecwid.android.ui.orders.filterorders.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.iterator
import app.account2.ResourceStrings
import app.databinding.FilterDateChipBinding
import app.orderfilter.FilterDateChipItem
import app.orderformat.AppFormatters
import app.orderlist.filter.OrderFilterLabels
import app.order4.DateFilterType
import app.resources2.StyleableIds
import colors.ColorHelpers
import com.ecwid.android.data.orders.objects.FilterDate
import com.google.android.material.chip.Chip
import com.myeshop.android.R
import java.util.Date
import app.date.DateUtils2
import ui.filterorders.CustomRangeCheckedListener
import ui.filterorders.CustomRangeClickListener
import ui.filterorders.DateChipCheckedListener
import ui.filterorders.DateChipClickListener

class FilterDateChipViewGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX = 0

        private fun isCustomRange(item: FilterDateChipItem?) =
            item?.type == DateFilterType.CUSTOM_RANGE

        /**
         * Builds the custom chip's label. If either date is null, it uses the generic custom-dates
         * label. A span shorter than ONE_DAY_MILLIS shows only the start date; for example, 09:00
         * to 18:00 on one day gives a single short date. A three-day span gives "start — end". An
         * end earlier than the start also falls into the single-date branch.
         */
        private fun formatDateRange(startDate: Date?, endDate: Date?): String {
            return if (startDate == null || endDate == null) {
                ResourceStrings.getStringRes(R.string.OrderList_FilterOrders_FilterName_CustomDates)
            } else if (endDate.time - startDate.time < DateUtils2.ONE_DAY_MILLIS) {
                AppFormatters.dateFormatter.formatShortDate(startDate)
            } else {
                val startDateStr = AppFormatters.dateFormatter.formatShortDate(startDate)
                val endDateStr = AppFormatters.dateFormatter.formatShortDate(endDate)
                "$startDateStr — $endDateStr"
            }
        }
    }

    private val binding: FilterDateChipBinding

    /**
     * Parallel to the chip group's children by index. After setItems, the custom-range item is
     * always the last entry, which customItem and applyDate rely on.
     */
    private val items = mutableListOf<FilterDateChipItem>()

    /**
     * Written by applyDate and set to null when nothing is picked. resetCustomChip clears it only
     * when it holds the custom-range item.
     */
    var checkedItem: FilterDateChipItem? = null

    private var showTitle = false

    /**
     * Invoked at the end of every applyDate call, in both the checked and the cleared branch.
     */
    var changeStateListener: (() -> Unit)? = null
    var customRangeClickListener: ((FilterDateChipItem) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_date_chip, this)
        binding = FilterDateChipBinding.bind(this)

        background = ColorDrawable(ResourceStrings.wrapper.getColor(R.color.color_system_background))
        layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL


        // Styleable index 0 is the title, empty when absent; index 1 is a boolean that defaults to
        // false. The TypedArray is recycled once both are read.
        context.obtainStyledAttributes(attrs, StyleableIds.FilterDateChipView, defStyleAttr, 0).apply {

            val title = getString(0) ?: ""
            binding.title.text = title
            showTitle = getBoolean(1, false)

            recycle()
        }
    }

    /**
     * Replaces the item list and all chips together so their indices stay aligned. It does not
     * touch checkedItem.
     */
    fun setItems(items: List<FilterDateChipItem>) {
        binding.chipGroup.removeAllViews()
        this@FilterDateChipViewGroup.items.clear()
        this@FilterDateChipViewGroup.items.addAll(items)
        this@FilterDateChipViewGroup.items.forEach { item ->
            createChip(context, item).let { chip ->
                chip.setOnClickListener(DateChipClickListener())
                chip.setOnCheckedChangeListener(DateChipCheckedListener(this@FilterDateChipViewGroup, item = item))
                binding.chipGroup.addView(chip)
            }
        }
        // The custom chip is added after the regular chips and starts non-checkable, so a tap
        // reaches its click listener instead of toggling it. Only applyDate makes it checkable.
        val customDatesItem = FilterDateChipItem(DateFilterType.CUSTOM_RANGE, null, null).also { itm ->
            createChip(context, itm).also { chip ->
                chip.isCheckable = false
                chip.setOnClickListener(CustomRangeClickListener(DEFAULT_INDEX, chip, this@FilterDateChipViewGroup))
                chip.setOnCheckedChangeListener(CustomRangeCheckedListener(this@FilterDateChipViewGroup, chip))
                binding.chipGroup.addView(chip)
            }
        }
        this@FilterDateChipViewGroup.items.add(customDatesItem)
    }

    private fun createChip(context: Context, item: FilterDateChipItem): Chip {
        return Chip(context, null).apply {
            text = ResourceStrings.getText(OrderFilterLabels.labelResId(item.type))
            isCheckedIconVisible = false
            textSize = 15f
            rippleColor = null
            setChipBackgroundColor(ColorHelpers.colorStateList(R.color.color_chip_background, context))
            setTextColor(ColorHelpers.colorStateList(R.color.color_chip_text, context))
            // Only the custom-range chip starts in the selected state.
            isSelected = isCustomRange(item)
            setPadding(dpToPx(16f), dpToPx(9f), dpToPx(16f), dpToPx(9f))
            isCheckable = true
        }
    }

    /** The "custom dates" item, always the last one setItems adds. */
    fun customItem(): FilterDateChipItem = items.last()

    /** Puts the custom chip back to the generic label, non-checkable, as the null branch of applyDate does. */
    fun resetCustomChip(chip: Chip) {
        if (isCustomRange(checkedItem)) {
            checkedItem = null
        }
        chip.text = ResourceStrings.getText(R.string.OrderList_FilterOrders_FilterName_CustomDates)
        chip.isCheckable = false
    }

    /**
     * Truncates rather than rounds. For example, 9dp at density 2.625 is 23.625, which becomes
     * 23px.
     */
    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.displayMetrics
        ).toInt()
    }

    fun applyDate(date: FilterDate?) {
        if (date != null) {
            // Takes the first item whose type matches the date's type.
            val index = items.indexOfFirst { item -> item.type == date.type }

            // Replaces the custom item with one carrying the picked dates, so customItem() and
            // checkedItem expose that range afterwards.
            if (isCustomRange(items[index])) {
                val customItem = FilterDateChipItem(items[index].type, date.fromDate, date.toDate)
                items[index] = customItem
            }

            val item = items[index]

            // Uses the item's index as its chip's index. If that child is not a Chip, the text and
            // check updates are skipped, but checkedItem is still set.
            val chip = binding.chipGroup.getChildAt(index) as? Chip

            chip?.text = if (isCustomRange(item)) {
                formatDateRange(item.fromDate, item.toDate)
            } else {
                ResourceStrings.getStringRes(OrderFilterLabels.labelResId(item.type))
            }
            // Made checkable first, because a Chip ignores setChecked while it is not checkable.
            chip?.isCheckable = true
            chip?.isChecked = true
            checkedItem = item
        } else {
            checkedItem = null
            // Unchecks every chip and returns the custom chip to its generic label and
            // non-checkable state.
            binding.chipGroup.children.forEachIndexed { index, view ->
                (view as? Chip)?.let { chip ->
                    chip.isChecked = false
                    if (isCustomRange(items[index])) {
                        chip.text = ResourceStrings.getText(R.string.OrderList_FilterOrders_FilterName_CustomDates)
                        chip.isCheckable = false
                    }
                }
            }
        }
        changeStateListener?.invoke()
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        // When disabled, dims the title and every chip to half opacity as well as disabling each
        // chip.
        binding.title.alpha = if (isEnabled) 1f else 0.5f
        for (view in binding.chipGroup) {
            view.isEnabled = isEnabled
            view.alpha = if (isEnabled) 1f else 0.5f
        }
    }

}
