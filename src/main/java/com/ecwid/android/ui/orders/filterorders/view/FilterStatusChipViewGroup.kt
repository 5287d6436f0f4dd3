/*
 * Shows a titled group of status-filter chips, with an optional "more" chip when the list is long.
 * setItems fills the items list and adds chips in the same order, so a chip's index matches its
 * item's index. checkedItems maps checked chips back to items by that index. applyCheckedItems
 * first expands the hidden chips when any requested item is among them, then checks the chips
 * whose item values match.
 */
package com.ecwid.android.ui.orders.filterorders.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.iterator
import app.account2.ResourceStrings
import app.databinding.FilterStatusChipBinding
import app.orderfilter.FilterChipItem
import app.resources2.StyleableIds
import app.catalog.click.SecondaryClickListener
import colors.ColorHelpers
import com.google.android.material.chip.Chip
import com.myeshop.android.R
import ui.filterorders.StatusChipCheckedListener
import ui.filterorders.StatusChipClickListener

class FilterStatusChipViewGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val items = mutableListOf<FilterChipItem>()
    private val binding: FilterStatusChipBinding

    /**
     * Non-null only while some items have no chip. When present, it is the group's last child.
     */
    private var moreChip: Chip? = null

    var changeStateListener: (() -> Unit)? = null

    /**
     * Rebuilt on every read by walking the chips and collecting items[index] for each checked one.
     */
    val checkedItems: List<FilterChipItem>
        get() {
            val checked = ArrayList<FilterChipItem>()
            binding.chipGroup.children.forEachIndexed { index, view ->
                val chip = view as? Chip
                if (chip != null && chip.isChecked) {
                    checked.add(items[index])
                }
            }
            return checked
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_status_filter_chip, this)
        binding = FilterStatusChipBinding.bind(this)

        binding.root.background = ColorDrawable(ResourceStrings.wrapper.getColor(R.color.color_system_background))
        binding.root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL


        context.obtainStyledAttributes(attrs, StyleableIds.FilterStatusChipView, defStyleAttr, 0).apply {

            val title = getString(1) ?: ""
            binding.title.text = title
            // Styleable index 0 sets single selection and defaults to true; index 1 is the title.
            binding.chipGroup.isSingleSelection = getBoolean(0, true)

            recycle()
        }
    }

    /**
     * Counts the chips for real items, leaving out the more chip. Example: 10 items give 5 chips
     * plus more, so shownCount is 5 and items 5 to 9 are hidden. If any checked value matches one
     * of them, all chips are shown.
     */
    private fun setVisibleMoreChip(checkedChips: List<FilterChipItem>) {
        val shownCount = if (moreChip != null) {
            binding.chipGroup.children.toList().size - 1
        } else {
            binding.chipGroup.children.toList().size
        }
        // Expand when one of the hidden items is checked
        val hiddenChecked = items.subList(shownCount, items.size).any { hidden ->
            checkedChips.any { checked -> hidden.value == checked.value }
        }
        if (hiddenChecked) {
            showAllChips()
        }
    }

    fun setItems(items: List<FilterChipItem>) {
        this.items.clear()
        this.items.addAll(items)
        binding.chipGroup.removeAllViews()
        moreChip = null
        // Up to 7 items are all shown, otherwise the first 5 and a "more" chip
        val visibleCount = if (this.items.size <= 7) this.items.size else 5
        for (i in 0 until visibleCount) {
            binding.chipGroup.addView(createChip(context, items[i]))
        }
        if (this.items.size > visibleCount) {
            // The more chip gets primary-coloured text and a fixed unchecked background instead of
            // the selector lists. It has no checked listener, and its clicks go to
            // SecondaryClickListener with this group.
            val chip = Chip(context, null)
            chip.text = ResourceStrings.getStringRes(R.string.OrderList_FilterOrders_FilterName_More)
            chip.isCheckedIconVisible = false
            chip.textSize = 15f
            chip.setPadding(dpToPx(16f), dpToPx(9f), dpToPx(16f), dpToPx(9f))
            chip.isCheckable = true
            chip.rippleColor = null
            chip.setTextColor(ResourceStrings.getColor(R.color.color_system_primary))
            chip.chipBackgroundColor = ColorStateList.valueOf(ResourceStrings.getColor(R.color.color_filter_chip_unchecked_background_color))
            chip.setOnClickListener(SecondaryClickListener(this, 8))
            moreChip = chip
            binding.chipGroup.addView(chip)
        }
    }

    private fun createChip(context: Context, item: FilterChipItem): Chip {
        return Chip(context, null).apply {
            text = item.title
            isCheckedIconVisible = false
            rippleColor = null
            textSize = 15f
            setChipBackgroundColor(ColorHelpers.colorStateList(R.color.color_chip_background, context))
            setTextColor(ColorHelpers.colorStateList(R.color.color_chip_text, context))
            setOnClickListener(StatusChipClickListener())
            setPadding(dpToPx(16f), dpToPx(9f), dpToPx(16f), dpToPx(9f))
            isCheckable = true
            setOnCheckedChangeListener(StatusChipCheckedListener(this@FilterStatusChipViewGroup))
        }
    }

    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.displayMetrics
        ).toInt()
    }

    /**
     * Removes the more chip before appending chips for items 5 onward, so every chip index again
     * matches its item.
     */
    fun showAllChips() {
        binding.chipGroup.removeView(moreChip)
        moreChip = null
        for (i in 5 until items.size) {
            binding.chipGroup.addView(createChip(context, items[i]))
        }
    }

    fun applyCheckedItems(list: List<FilterChipItem>) {
        // Expands first, so hidden items that need checking have chips to check.
        setVisibleMoreChip(list)
        binding.chipGroup.children.forEachIndexed { index, view ->
            val checkedItem = list.firstOrNull { item -> items[index].value == item.value }
            (view as? Chip)?.isChecked = checkedItem != null
        }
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
