/*
 * Lays out a product list as up to five consecutive sections: an empty-state placeholder row, a
 * categories row, the products, a header row for samples, and the sample products. AdapterCounter
 * sizes each section from the filter, showDivider and the two SearchPager sources. Every position
 * lookup (view type, stable id and binding) subtracts the sizes of the sections before it, so all
 * of them must read the same counts. Row holders forward their events to relay objects that hold
 * this adapter, and the swipe-open state lives in the inherited selectionState.
 */
package app.click3

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.product.model.ModelMappers
import app.product.model.Product
import clicklisteners.ActionClickListener2
import clicklisteners.ViewActionClickListener
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import com.ecwid.android.uikit.widgets.HorizontalSpace
import com.ecwid.android.uikit.widgets.layouts.ListItemWidget
import com.myeshop.android.R
import app.databinding.FrameTextBinding
import app.databinding.ImageRowBinding
import app.databinding.ItemCategoryBinding
import app.filter.ProductFilter
import app.search.SearchPager
import app.swipe.SelectionAdapter
import com.daimajia.swipe.util.Attributes
import views.ViewUtils
import java.util.EnumSet

class ProductsAdapter(val filter: ProductFilter, val showDivider: Boolean)
    : SelectionAdapter<RecyclerView.ViewHolder>() {
    var productsSource: SearchPager<Product, *>? = null
    var samplesSource: SearchPager<Product, *>? = null

    var onRefresh: (()->Unit)? = null

    var onProductClick: ((Product) -> Unit)? = null
    var onProductLongClick: ((Product) -> Unit)? = null

    var onSampleClick: ((Product) -> Unit)? = null
    var onSampleLongClick: ((Product) -> Unit)? = null

    var onCategoryClick: ((Product) -> Unit)? = null
    var onCategoryLongClick: ((Product) -> Unit)? = null

    var onLoadMore: ((Product) -> Unit)? = null
    var onFilterClick : (() -> Unit)? = null
    var onEmptyClick:(() ->Unit)? = null

    /**
     * Gates applyPendingUpdates. The superclass update runs only after something sets this flag,
     * and each run clears it, so repeated calls while rows stay open trigger at most one update
     * per set.
     */
    var pendingNotify = false
    /**
     * Fallback that is bound, or used for ids, when a source is missing or returns no item at a
     * position. It is built from a default entity.
     */
    val emptyProduct = ModelMappers.toProduct(ProductRealmEntity(), null)

    /**
     * Counts are recomputed from the current sources on every call rather than cached, so all
     * position lookups in one pass see the same layout as long as the sources do not change during
     * it.
     */
    inner class AdapterCounter {
        // The placeholder row appears only for the ALL filter with no products, so an empty list
        // under any other filter shows no placeholder.
        fun headerCount(): Int {
            return if (
                    filter == ProductFilter.ALL &&
                    productCount() == 0
            ) 1 else 0
        }

        // One sample header row whenever samples exist; a null source counts as empty.
        fun sampleCount(): Int {
            return if (samplesSource?.isEmpty() ?: true) 0 else 1
        }

        fun productCount() = this@ProductsAdapter.productsSource?.size() ?: 0

        // The categories row needs a filter from FILTERS_WITH_STOCK, no placeholder row and
        // showDivider, so it never appears together with the placeholder. ALL with zero products
        // shows the placeholder instead.
        fun categoriesCount() = if (
                filter in FILTERS_WITH_STOCK &&
                this.headerCount() <= 0 &&
                showDivider
        ) 1 else 0
    }

    val counter = AdapterCounter()

    init {
        // Single mode keeps at most one row swiped open. Stable ids let RecyclerView match each
        // row to its product across updates.
        selectionState.setMode(Attributes.Mode.Single)
        setHasStableIds(true)
    }

    /**
     * Every row type reports the same swipe layout id, whatever its position.
     */
    override fun getSwipeLayoutResourceId(i: Int): Int {
        return R.id.item_product_swipe_layout
    }

    override fun applyPendingUpdates() {
        if (pendingNotify) {
            pendingNotify = false
            super.applyPendingUpdates()
        }
    }

    /**
     * Sums the five sections in display order. For filter ALL with no products and 3 samples, the
     * counts are placeholder 1, categories 0, products 0, sample header 1 and samples 3, for a
     * total of 5. The placeholder sits at 0, the sample header at 1 and the samples at 2 to 4.
     */
    override fun getItemCount() = arrayOf(
            counter.headerCount(),
            counter.categoriesCount(),
            counter.productCount(),
            counter.sampleCount(),
            samplesSource?.size() ?: 0
    ).sum()

    /**
     * Only product and sample rows get real ids, their productId, found by subtracting the counts
     * of the earlier sections. Single rows return NO_ID.
     */
    override fun getItemId(i: Int): Long {
        val viewType = getItemViewType(i)
        return when(viewType) {
            ViewType.PRODUCT.ordinal -> {
                val productsSource = productsSource
                val position = i - (
                        0 +
                        counter.headerCount() +
                        counter.categoriesCount()
                        )
                (productsSource?.getItem(position) ?: emptyProduct).productId

            }
            ViewType.SAMPLE_PRODUCT.ordinal -> {
                val samplesSource = samplesSource
                val position = i - (
                        0 +
                        counter.headerCount() +
                        counter.categoriesCount() +
                        counter.productCount() +
                        counter.sampleCount()
                        )
                (samplesSource?.getItem(position) ?: emptyProduct).productId

            }
            ViewType.PRODUCTS_PLACEHOLDER.ordinal -> {
                RecyclerView.NO_ID
            }
            ViewType.SAMPLE_PRODUCT_HEADER.ordinal -> {
                RecyclerView.NO_ID
            }
            ViewType.CATEGORIES.ordinal -> {
                RecyclerView.NO_ID
            }
            else -> RecyclerView.NO_ID
        }
    }
    /**
     * Classifies a position by the section range it falls in. The ranges are consecutive and
     * disjoint, so the order of the checks does not change the result. With filter IN_STOCK,
     * showDivider true, 5 products and no samples, categories covers position 0 and products cover
     * 1 to 5. A position outside every range falls through to the superclass type.
     */
    override fun getItemViewType(i: Int): Int {
        val products = 0 +
                counter.headerCount() +
                counter.categoriesCount()
        val inProducts = i in products until products + counter.productCount()
        val samples = 0 +
                counter.headerCount() +
                counter.categoriesCount() +
                counter.productCount() +
                counter.sampleCount()
        val inSamples = i in samples until samples + (this.samplesSource?.size() ?: 0)
        val inCategories = i in (0 +
                counter.headerCount()) until 0 +
                counter.headerCount() +
                counter.categoriesCount()
        val inPlaceholders = i in 0 until 0 +
                counter.headerCount()
        val inSamplesPlaceHolder = i in (0 +
                counter.headerCount() +
                counter.categoriesCount() +
                counter.productCount()) until 0 +
                counter.headerCount() +
                counter.categoriesCount() +
                counter.productCount() +
                counter.sampleCount()

        return when {
            inProducts -> ViewType.PRODUCT.ordinal
            inCategories -> ViewType.CATEGORIES.ordinal
            inSamples -> ViewType.SAMPLE_PRODUCT.ordinal
            inSamplesPlaceHolder -> ViewType.SAMPLE_PRODUCT_HEADER.ordinal
            inPlaceholders -> ViewType.PRODUCTS_PLACEHOLDER.ordinal
            else -> super.getItemViewType(i)
        }
    }

    /**
     * SampleItemHolder must be matched before ItemHolder because it extends ItemHolder; otherwise
     * samples would be bound from productsSource. The product index is the position minus the
     * earlier sections, so position 3 in the IN_STOCK example binds product 2.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when(holder) {
            is SampleItemHolder -> {
                val samplesSource = samplesSource
                val position = i - (
                        0 +
                        counter.headerCount() +
                        counter.categoriesCount() +
                        counter.productCount() +
                        counter.sampleCount()
                        )
                holder.bind(samplesSource?.getItem(position) ?: emptyProduct)
            }
            is ItemHolder -> {
                val productsSource = productsSource
                val position = i - (0 +
                        counter.headerCount() +
                        counter.categoriesCount())
                holder.bind(productsSource?.getItem(position) ?: emptyProduct)
            }
            is CategoriesViewHolder -> {
                // The divider and the spacer below the category cell show only while there are
                // products.
                val realCount = counter.productCount()
                val isEmpty = realCount == 0
                val showDivider = !isEmpty
                holder.categoryWidget.setDividerVisibleElseInvisible(showDivider)
                ViewUtils.setVisible(holder.categorySpace, showDivider)
            }

        }
        // Swipe rows also register with selectionState by position, so their open or closed state
        // is tracked per position rather than per recycled view.
        when(holder) {
            is ItemHolder -> selectionState.bind(holder.itemView, i)
            is SampleItemHolder -> selectionState.bind(holder.itemView, i)
            else -> {}
        }
    }
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Bindings are built by hand; a missing required child view fails with its resource name
        return when {
            i == ViewType.PRODUCT.ordinal -> {
                val view = android.view.LayoutInflater.from(group.context).inflate(R.layout.item_product, group, false)
                ItemHolder(view)
            }
            i == ViewType.CATEGORIES.ordinal -> {
                val view = android.view.LayoutInflater.from(group.context).inflate(R.layout.item_products_list_category, group, false)
                // missingId advances as each child is found, so the exception names the first
                // required view that is absent. The cell is looked up only once the spacer exists.
                var missingId = R.id.item_products_list_category_bottom_space
                val space = ViewUtils.findChildViewById(R.id.item_products_list_category_bottom_space, view) as HorizontalSpace?
                if (space != null) {
                    missingId = R.id.item_products_list_category_cell
                    val widget = ViewUtils.findChildViewById(R.id.item_products_list_category_cell, view) as ListItemWidget?
                    if (widget != null) {
                        return CategoriesViewHolder(ItemCategoryBinding(view as LinearLayout, space, widget))
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            i == ViewType.SAMPLE_PRODUCT.ordinal -> {
                val view = android.view.LayoutInflater.from(group.context).inflate(R.layout.item_product, group, false)
                SampleItemHolder(view)
            }
            i == ViewType.PRODUCTS_PLACEHOLDER.ordinal -> {
                val view = android.view.LayoutInflater.from(group.context).inflate(R.layout.view_samples_list_placeholder, group, false)
                // Image and text are only checked for presence, and the binding keeps just the
                // root and the emoji view. The same first-missing naming applies.
                var missingId = R.id.placeholder_emoji
                val emojiView = ViewUtils.findChildViewById(R.id.placeholder_emoji, view) as TextView?
                if (emojiView != null) {
                    missingId = R.id.placeholder_image
                    if (ViewUtils.findChildViewById(R.id.placeholder_image, view) as ImageView? != null) {
                        missingId = R.id.placeholder_text
                        if (ViewUtils.findChildViewById(R.id.placeholder_text, view) as TextView? != null) {
                            return PlaceholderViewHolder(FrameTextBinding(view as FrameLayout, emojiView))
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            i == ViewType.SAMPLE_PRODUCT_HEADER.ordinal -> {
                val view = android.view.LayoutInflater.from(group.context).inflate(R.layout.item_sample_products_header, group, false)
                val deleteView = ViewUtils.findChildViewById(R.id.item_sample_product_header_image_view_delete, view) as ImageView?
                if (deleteView == null) {
                    val resourceName = view.resources.getResourceName(R.id.item_sample_product_header_image_view_delete)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                SampleHeaderViewHolder(ImageRowBinding(view as LinearLayout, deleteView))
            }
            else -> {
                // Unrecognized view types fall back to an ordinary product row.
                val view = android.view.LayoutInflater.from(group.context).inflate(R.layout.item_product, group, false)
                ItemHolder(view)
            }
        }
    }

    enum class ViewType { PRODUCT, SAMPLE_PRODUCT, SAMPLE_PRODUCT_HEADER, PRODUCTS_PLACEHOLDER, CATEGORIES }

    /**
     * Each holder callback is wired once, at creation, to a relay object that holds this adapter,
     * so a recycled holder keeps the same routing whatever product it binds next.
     */
    open inner class ItemHolder(view: View) : ProductViewHolder(view, adapter = this@ProductsAdapter) {
        init {
            this.onProductSelect = HolderClickListener(
                    holder = this,
                    adapter = this@ProductsAdapter
            )
            this.onVariationsClick = ProductEventRelay(adapter = this@ProductsAdapter)
            this.onIncreased = SampleClickRelay(adapter = this@ProductsAdapter)
            this.onDecreased = SampleLongClickRelay(adapter = this@ProductsAdapter)
            this.onEnableClick = CategoryClickRelay(adapter = this@ProductsAdapter)

            this.onDisableClick = CategoryLongClickRelay(adapter = this@ProductsAdapter)
            this.onShareClick = LoadMoreRelay(adapter = this@ProductsAdapter)
            this.onSwipeStateChanged = SwipeStateChangeReference(receiver = this@ProductsAdapter)
        }
    }
    /**
     * A separate type only so that onBindViewHolder can read sample rows from samplesSource; it
     * otherwise behaves exactly like ItemHolder.
     */
    inner class SampleItemHolder(view: View) : ItemHolder(view)

    class PlaceholderViewHolder(binding: FrameTextBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            with (binding) {
                labelView.setText("\ud83d\ude9a")
            }
        }
    }
    inner class CategoriesViewHolder(binding: ItemCategoryBinding)
        : RecyclerView.ViewHolder(binding.root) {
        internal val categoryWidget = binding.widget
        internal val categorySpace = binding.space
        init {
            categoryWidget.setOnClickListener(
                    ViewActionClickListener(this@ProductsAdapter, 4)
            )
        }
    }
    inner class SampleHeaderViewHolder(binding: ImageRowBinding)
        : RecyclerView.ViewHolder(binding.rootLayout) {
        init {
            binding.imageView.setOnClickListener(
                    ActionClickListener2(this@ProductsAdapter, 3)
            )
        }
    }

    companion object {
        /**
         * Filters under which the categories row may appear. An EnumSet gives cheap membership
         * tests for categoriesCount.
         */
        @Deprecated(message = "False positive leak inspection")
        val FILTERS_WITH_STOCK = EnumSet.of(
                ProductFilter.ALL,
                ProductFilter.IN_STOCK,
                ProductFilter.LOW_STOCK
        )
    }

}
