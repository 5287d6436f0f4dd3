/*
 * Feeds a RecyclerView with rows in a fixed order: an optional header at position 0, then one row
 * per category from searchPager, then one row per product from productPager. Each position is
 * mapped back to a pager index by removing the header offset and, for products, the category
 * count; a missing pager or item falls back to a blank category or product. Row actions go out
 * through nullable lambda fields that the owner assigns. Product holders copy these on every bind,
 * while category holders read them when a click lambda runs. Category subtitles are computed off
 * the main thread and cancelled when a row is rebound or detached.
 */
package app.catalog.click

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.daimajia.swipe.SwipeLayout
import com.ecwid.android.data.categories.objects.Category
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import app.product.model.Product
import app.click3.ProductViewHolder
import com.ecwid.android.uikit.widgets.GradientCircleWidget
import com.myeshop.android.R
import com.myeshop.android.databinding.ItemCategoryBinding
import com.myeshop.android.databinding.ItemProductBinding

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import app.adapter.HeaderAdapter
import app.catalog.model.Category2
import app.language.convert.AppUtils
import views.ViewUtils
import com.daimajia.swipe.util.Attributes
import app.product.model.ModelMappers
import app.search.SearchPager
import app.ui2.ImageRequests
import app.ui2.RoundedCornersTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class CatalogAdapter(internal val context: Context) : HeaderAdapter<RecyclerView.ViewHolder>() {

    /**
     * getCategory returns this when there is no pager or no item at the index, so binding never
     * deals with a null category.
     */
    private val emptyCategory = AppUtils.mapCategory(Category2())
    /**
     * getProduct's fallback, mapped from an empty entity with null as the second argument.
     */
    private val emptyProduct = ModelMappers.toProduct(ProductRealmEntity(), null)

    /**
     * Source of the category rows; while it is null, getCategoryCount is 0 and no category rows
     * exist.
     */
    var searchPager: SearchPager<Category, *>? = null

    /**
     * Source of the product rows; a null pager adds no rows to getItemCount.
     */
    var productPager: SearchPager<Product, *>? = null

    //region listeners
    var onStoreFrontClick: (() -> Unit)? = null
    var onCategoryDetailsClick: (() -> Unit)? = null
    var onCategoryClick: ((Category) -> Unit)? = null
    var onEnableCategoryClick: ((Category) -> Unit)? = null
    var onDisableCategoryClick: ((Category) -> Unit)? = null
    var onProductClick: ((Product) -> Unit)? = null
    var onAmountIncreaseClick: ((Product) -> Unit)? = null
    var onAmountDecreaseClick: ((Product) -> Unit)? = null
    var onProductEnableClick: ((Product) -> Unit)? = null
    var onProductDisableClick: ((Product) -> Unit)? = null
    var onProductShareClick: ((Product) -> Unit)? = null
    var onSwipeMenuClosed: (() -> Unit)? = null
    //endregion

    enum class ViewType {

        CATEGORY_ITEM,
        PRODUCT_ITEM
    }

    init {
        // In the swipe library's Single mode, at most one row's swipe menu stays open at a time.
        selectionState.setMode(Attributes.Mode.Single)
        // The stable ids come from getItemId: the category id for category rows and the product id
        // for product rows.
        setHasStableIds(true)
    }

    /**
     * Tells the swipe selection state which child view of a row is its swipe layout, chosen by the
     * row's kind.
     */
    override fun getSwipeLayoutResourceId(position: Int) = when {
        isCategoryPosition(position) -> R.id.item_category_swipe_item
        else -> R.id.item_product_swipe_layout
    }

    override fun getItemCount(): Int {
        // contentItemCount is refreshed before the call to super, so the total follows the pagers'
        // current sizes; e.g. 3 categories and 5 products give a content count of 8.
        contentItemCount = getCategoryCount() + (productPager?.size() ?: 0)
        return super.getItemCount()
    }

    /**
     * Product positions lose the category count here and the header inside getProduct; e.g. with a
     * header and 3 categories, position 4 gives 4 - 3 = 1, and pager item 0 is read.
     */
    override fun getItemId(position: Int) = when {
        isHeaderPosition(position) -> -1L
        isCategoryPosition(position) -> getCategory(position).categoryId
        else -> getProduct(position - getCategoryCount()).productId
    }

    override fun getItemViewType(position: Int) = when {

        // The header reports -1, which matches neither ViewType ordinal.
        isHeaderPosition(position) -> -1
        else -> (if (isCategoryPosition(position)) ViewType.CATEGORY_ITEM else ViewType.PRODUCT_ITEM).ordinal
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {

        // The header has nothing to bind here, and the early return also skips selectionState.bind
        // below.
        if (isHeaderPosition(position)) {
            return
        }

        if (isCategoryPosition(position)) {

            //region Category bind
            (holder as CategoryViewHolder).run {
                val category = getCategory(position)
                circleWidget.run {
                    // The circle is only made visible when there is no image, and then it shows a
                    // letter from the name and a gradient picked by category id.
                    showLetter(category.name)
                    applyGradient(category.categoryId)
                }

                iconView.run {
                    val url = category.originalImage?.url
                    // The same crop and rounded corners as the category icons of the selection list.
                    val options = ImageRequests.defaultRequestOptions().transform(CenterCrop(), RoundedCornersTransformation())
                    // a blank url is loaded as no url at all
                    val imageUrl = url.takeIf {
                        !it.isNullOrBlank()
                    }

                    ImageRequests.loadImageIfChanged(
                            Glide.with(this@CatalogAdapter.context)
                                    .load(imageUrl)
                                    .error(R.drawable.vec_category_gallery_image_error)
                                    .apply(options),
                            this,
                            imageUrl
                    )
                    // Disabled categories are drawn at half opacity, and the same rule is applied
                    // to the name and count below.
                    alpha = if (category.enabled) 1.0f else 0.5f
                }
                // A url that is present but blank counts as no image here, as it is loaded as
                // null.
                val hasImage = !category.originalImage?.url.isNullOrBlank()
                // Exactly one of the icon and the letter circle is visible.
                ViewUtils.setVisible(iconView, hasImage)
                ViewUtils.setVisible(circleWidget, !hasImage)
                nameView.run { alpha = if (category.enabled) 1.0f else 0.5f }
                countView.run {
                    alpha = if (category.enabled) 1.0f else 0.5f
                }
                nameView.text = category.name
                // The holder may be recycled from another category, so its pending subtitle load
                // is cancelled first; otherwise a late result could overwrite this row.
                loadDisposable?.dispose()
                // The sort-key and subtitle steps run on the io scheduler through subscribeOn, and
                // only the binder call is moved to the main thread. The Disposable is kept so the
                // load can be cancelled on a rebind or a detach.
                Single.just(category).map(CategorySortKeyFunction::invoke)
                        .map(CategorySubtitleFormatter(this, category)::invoke)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(CategoryTitleBinder(this)::invoke).also {
                            loadDisposable = it
                        }

                // The swipe menu offers enable for a disabled category and disable for an enabled
                // one, never both.
                ViewUtils.setVisible(enablePanel, !category.enabled)
                ViewUtils.setVisible(disablePanel, category.enabled)

            }
            //endregion

        } else {

            //region Product bind
            val productPosition = position - getCategoryCount()
            (holder as ProductViewHolder).run {
                // productPosition still includes the header offset, which getProduct removes.
                holder.bind(getProduct(productPosition))

                // Listeners are copied on every bind, so a change to the adapter's fields reaches
                // a recycled holder at its next bind.
                onProductSelect = onProductClick
                // This list never sets a variations action.
                onVariationsClick = null
                onIncreased = onAmountIncreaseClick
                onDecreased = onAmountDecreaseClick
                onEnableClick = onProductEnableClick
                onDisableClick = onProductDisableClick
                onShareClick = onProductShareClick
                // Only a change to CLOSED is passed on, and other swipe states are ignored.
                onSwipeStateChanged = { product, state ->
                    when (state) {
                        ProductViewHolder.SwipeState.CLOSED -> onSwipeMenuClosed?.invoke()
                        else -> {
                        }
                    }
                }

                //Top divider
                val hasCategories =
                        productPosition == (if (hasHeader()) 1 else 0) && getCategoryCount() != 0
                // productPosition equals the header offset only for the first product row, so the
                // divider sits above the first product and only when categories come before it;
                // e.g. with a header and 2 categories, position 3 gives productPosition 1.
                ViewUtils.setVisible(topDivider, hasCategories)
            }
            //endregion

        }
        // This runs for both category and product rows, after their own binding.
        selectionState.bind(holder.itemView, position)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {

            // Every view type other than CATEGORY_ITEM is built as a ProductViewHolder.
            ViewType.CATEGORY_ITEM.ordinal -> {
                val binding = ItemCategoryBinding.inflate(inflater, parent, false)
                CategoryViewHolder(binding)
            }
            else -> {
                val binding = ItemProductBinding.inflate(inflater, parent, false)
                ProductViewHolder(binding.root, this)
            }
        }
    }

    fun getCategoryCount() = searchPager?.size() ?: 0

    fun getCategory(position: Int): Category {

        // This removes the header offset; e.g. with a header, position 1 is category index 0.
        val categoryPosition = if (hasHeader()) position - 1 else position
        return searchPager?.getItem(categoryPosition)
                ?: emptyCategory
    }

    /**
     * Takes a position with the category count already removed but the header offset still
     * included, as getItemId and bindItem pass it.
     */
    fun getProduct(position: Int) =
            productPager
                    ?.getItem(if (hasHeader()) position - 1 else position)
                    ?: emptyProduct

    /**
     * With a header the category rows are 1..count, and without one they are 0 until count. With
     * no categories both ranges are empty, so every row that is not the header is a product.
     */
    fun isCategoryPosition(position: Int) = if (hasHeader()) position in 1..getCategoryCount() else position in 0 until getCategoryCount()

    /**
     * A row's pending product image load or category subtitle load is cancelled when the row
     * leaves the window, so no result arrives in a detached view.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? ProductViewHolder)?.run {
            productView.imageLoader.disposable?.dispose()
        }

        (holder as? CategoryViewHolder)?.run {
            loadDisposable?.dispose()
        }

        super.onViewDetachedFromWindow(holder)
    }

    inner class CategoryViewHolder(binding: ItemCategoryBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Subscription for the subtitle load started in bindItem; each bind replaces it.
         */
        var loadDisposable: Disposable? = null

        /** The adapter that created this holder. */
        val adapter: CatalogAdapter get() = this@CatalogAdapter

        var swipeLayout: SwipeLayout = binding.itemCategorySwipeItem
        var swipeContainer: LinearLayout = binding.itemCategoryRightSwipePanelInclude.root
        var contentClickTarget: LinearLayout = binding.itemCategoryLinearLayoutContainer
        var iconView: ImageView = binding.itemCategoryImageViewIcon
        var circleWidget: GradientCircleWidget = binding.itemCategoryGradientCircleWidget
        var nameView: TextView = binding.itemCategoryTextViewName
        var countView: TextView = binding.itemCategoryTextViewCount
        var renamePanel: LinearLayout = binding.itemCategoryRightSwipePanelInclude.categoryRename
        var enablePanel: LinearLayout = binding.itemCategoryRightSwipePanelInclude.categoryEnable
        var disablePanel: LinearLayout = binding.itemCategoryRightSwipePanelInclude.categoryDisable

        init {
            swipeLayout.run {
                // A swipe from the right edge pulls out swipeContainer, which holds the rename,
                // enable and disable panels.
                showMode = SwipeLayout.ShowMode.PullOut
                addDrag(
                        SwipeLayout.DragEdge.Right,
                        swipeContainer
                )
            }

            ViewUtils.hideRipple(renamePanel)
            // Each lambda returns the adapter's listener field as it is when the lambda runs, not
            // as it was when this holder was built.
            contentClickTarget.setOnClickListener(SwipeCloseClickListener(
                    this
            ) { onCategoryClick })

            enablePanel.setOnClickListener(SwipeCloseClickListener(
                    this
            ) { onEnableCategoryClick })

            disablePanel.setOnClickListener(SwipeCloseClickListener(
                    this
            ) { onDisableCategoryClick })
        }
    }
}
