/*
 * Shows a paged list of categories in a RecyclerView as swipeable rows, optionally below one
 * header row. Each row has an image or a letter circle, a title, a checkbox and a badge. Row
 * count, ids and lookups all read pagedList, and a header shifts every position by one. Checked
 * and selectable state come from function fields that the owner sets, read at bind time. Row
 * clicks reach onRightSideClick through a provider that reads that field when the click happens.
 */
package category.selection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import app.account2.ResourceStrings
import app.adapter.HeaderAdapter
import androidx.core.content.res.ResourcesCompat
import app.ui2.RoundedCornersTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import views.ViewUtils
import app.search.SearchPager
import app.ui2.ImageRequests
import app.language.convert.AppUtils
import app.catalog.model.Category2
import app.databinding.SelectableCategoryItemBinding
import app.descriptioneditor.ClickDispatcher
import com.daimajia.swipe.util.Attributes

import com.bumptech.glide.Glide
import com.ecwid.android.data.categories.objects.Category
import com.ecwid.android.general.base.views.HorizontalDivider
import com.ecwid.android.uikit.widgets.GradientCircleWidget
import com.myeshop.android.R

class CategoryAdapter(val context: Context) : HeaderAdapter<RecyclerView.ViewHolder>() {
    /**
     * Source of the rows, read on every count, id lookup and bind. A null pager counts as zero
     * rows.
     */
    var pagedList: SearchPager<Category, *>? = null
    var headerView: LinearLayout? = null
    var onCategoryCheckedChange: ((Category, Boolean) -> Unit)? = null
    var onRightSideClick: ((Category) -> Unit)? = null
    var onFrontPageCheckedChange: ((Boolean) -> Unit)? = null
    var isCategoryChecked: ((Category) -> Boolean)? = null
    var isCategorySelectable: ((Category) -> Boolean)? = null

    /**
     * Shared fallback that getCategoryAt returns when there is no pager, or when the pager has no
     * item at a position.
     */
    val emptyCategory = AppUtils.mapCategory(Category2())

    init {
        // Uses single swipe mode for the inherited selection state. Stable ids mean getItemId must
        // give each row an id that stays with it across changes.
        selectionState.setMode(Attributes.Mode.Single)
        setHasStableIds(true)
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.view_selectable_category_item_swipe_layout
    }

    override fun getItemCount(): Int {
        // The header adds one row: a pager of 5 with a header gives 6.
        return if (hasHeader()) {
            val s = pagedList
            (if (s != null) s.size() else 0) + 1
        } else {
            val s = pagedList
            if (s != null) s.size() else 0
        }
    }

    override fun getItemId(position: Int): Long {
        // The header row has no id; getCategoryAt takes the adapter position.
        if (isHeaderPosition(position)) {
            return RecyclerView.NO_ID
        }
        return getCategoryAt(position).categoryId
    }

    override fun bindItem(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val category = getCategoryAt(position)

        val categoryViewHolder = viewHolder as CategoryAdapter.CategoryViewHolder
        val s = pagedList
        // With a header, rows sit at adapter positions 1 to size, so the last row (position size)
        // hides its divider. With no pager, every row shows it.
        val showDivider = s == null || categoryViewHolder.getAdapterPosition() != s.size()
        ViewUtils.setVisible(categoryViewHolder.divider, showDivider)

        val categoryName = category.name
        val circleWidget = categoryViewHolder.circleWidget
        // The letter circle is always prepared and is shown only when there is no image.
        circleWidget.showLetter(categoryName)
        circleWidget.applyGradient(category.categoryId)

        val itemView = categoryViewHolder.itemView
        val imageRef = category.categoryImage
        var imageUrl = imageRef.firstUrl()
        // A blank URL counts as no image: the load gets null, and hasImage below swaps the icon
        // for the letter circle.
        if (imageUrl == null || imageUrl.isBlank()) {
            imageUrl = null
        }

        // The same error drawable doubles as the placeholder, and centre-crop plus rounded corners
        // go on top of the default request options.
        val imageRequest = Glide.with(itemView.getContext())
            .load(imageUrl)
            .placeholder(
                ResourcesCompat.getDrawable(
                    itemView.getContext().getResources(),
                    R.drawable.vec_category_gallery_image_error,
                    itemView.getContext().getTheme()
                )
            )
            .apply(
                ImageRequests.defaultRequestOptions().transform(CenterCrop(), RoundedCornersTransformation())
            )
            .error(
                ResourcesCompat.getDrawable(
                    itemView.getContext().getResources(),
                    R.drawable.vec_category_gallery_image_error,
                    itemView.getContext().getTheme()
                )
            )

        val iconView = categoryViewHolder.imageView
        ImageRequests.loadImageIfChanged(imageRequest, iconView, imageUrl)

        val imageAlpha: Float
        // Disabled categories get a half-transparent icon and, below, a grey title colour.
        if (category.enabled) {
            imageAlpha = 1.0f
        } else {
            if (!category.enabled) {
                imageAlpha = 0.5f
            } else {
                throw kotlin.NoWhenBranchMatchedException()
            }
        }
        iconView.setAlpha(imageAlpha)

        val hasImage = imageUrl != null
        ViewUtils.setVisible(iconView, hasImage)
        ViewUtils.setVisible(circleWidget, !hasImage)

        val colorRes = if (category.enabled) {
            R.color.color_system_label_high_emphasis
        } else {
            R.color.bluey_grey
        }
        val color = ResourceStrings.context.getColor(colorRes)

        val titleView = categoryViewHolder.titleView
        titleView.setTextColor(color)
        titleView.setText(category.name)

        val checkedFn = this.isCategoryChecked
        val checkBox = categoryViewHolder.checkBox
        // Without a checker the box keeps whatever state the recycled view had.
        if (checkedFn != null) {
            val isChecked = checkedFn.invoke(category)
            checkBox.setChecked(isChecked)
        }

        val selectableFn = this.isCategorySelectable
        val isSelectable = selectableFn != null && selectableFn.invoke(category)

        val badgeView = categoryViewHolder.badgeView
        // A selectable category shows the badge "1" and forces the box checked, whatever the
        // checker returned.
        if (isSelectable) {
            badgeView.setText("1")
            ViewUtils.setVisibility(View.VISIBLE, badgeView)
            checkBox.setChecked(true)
        } else {
            ViewUtils.hide(badgeView)
        }

        // Binds the swipe state last, using the same position that picked the category.
        selectionState.bind(categoryViewHolder.itemView, position)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the parent for layout params but does not attach; RecyclerView attaches
        // the row itself.
        val binding = SelectableCategoryItemBinding.bind(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_selectable_category_item, parent, false)
        )
        return CategoryViewHolder(binding)
    }

    fun getCategoryAt(position: Int): Category {
        // Takes adapter positions: with a header, position 1 reads pager item 0.
        return if (hasHeader()) {
            val s = pagedList
            if (s == null) emptyCategory
            else s.getItem(position - 1) ?: emptyCategory
        } else {
            val s = pagedList
            if (s == null) emptyCategory
            else s.getItem(position) ?: emptyCategory
        }
    }

    inner class CategoryViewHolder(binding: SelectableCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val checkBox: AppCompatCheckBox = binding.checkbox
        val titleView: TextView = binding.categoryNameView
        val imageView: ImageView = binding.iconView
        val circleWidget: GradientCircleWidget = binding.gradientWidget
        val badgeView: TextView = binding.subcategoryNameView
        val divider: HorizontalDivider = binding.divider

        init {
            // The provider reads onRightSideClick at click time, so the callback can be set after
            // holders exist.
            val rightSideClickProvider = EditDescriptionClickListener(this@CategoryAdapter)
            val containerClickListener = ClickDispatcher(1, this, rightSideClickProvider)
            binding.categoryContainer.setOnClickListener(containerClickListener)

            // The checkbox container gets its own handler, separate from the row container's.
            val checkboxClickListener = CheckboxClickHandler(0, this, this@CategoryAdapter)
            binding.checkboxContainer.setOnClickListener(checkboxClickListener)
        }

        fun getCategory(): Category? {
            // NO_POSITION, for example while the row is being removed, returns null.
            val categoryPos = if (adapterPosition != RecyclerView.NO_POSITION) adapterPosition else null
            // adapterPosition goes straight to getCategoryAt, which applies the header shift.
            return if (categoryPos != null) getCategoryAt(categoryPos.toInt()) else null
        }
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
