/*
 * Shows products from a search pager in a RecyclerView for selection screens. In SELECT_ORDER_ITEM
 * mode a header row that starts custom-item creation sits at position 0, so pager item n lives at
 * position n+1. The counting, id, view-type and bind methods must all apply that same offset. Row
 * and header clicks reach the onItemClick and onCustomItemClick callbacks through the view
 * holders. Each row's selected state comes from productSelectedPredicate at bind time.
 */
package app.products.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import views.hide
import app.product.model.ModelMappers
import app.product.model.Product
import app.product.res.ProductLayouts
import app.product.res.ProductListViewIds
import app.productselect.SelectMode
import app.productselect.SelectMode.SELECT_ORDER_ITEM
import app.products.selection.ProductSelectItemType.CREATE_CUSTOM_ITEM
import app.products.selection.ProductSelectItemType.PRODUCT
import app.resources2.Layout
import app.resources2.ViewIds
import app.search.SearchPager
import com.daimajia.swipe.SwipeLayout
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import com.ecwid.android.features.products.common.view.ProductListItem
import com.ecwid.android.uikit.widgets.ButtonWidget

class ProductSelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectionEnabled: Boolean = false
    var orderMode: SelectMode? = null
    var items: SearchPager<Product, *>? = null
    var onItemClick: ((Product) -> Unit)? = null
    var onCustomItemClick: (() -> Unit)? = null
    var productSelectedPredicate: ((Product) -> Boolean)? = null

    /**
     * Used for a row when the pager is unset or returns null for that position, so binding and ids
     * still have a product.
     */
    private val placeholderProduct = ModelMappers.toProduct(ProductRealmEntity(), null)

    init {
        // Stable ids depend on getItemId returning each row's productId.
        setHasStableIds(true)
    }

    // In order item mode the first row is the "create custom item" header
    override fun getItemCount(): Int =
        when (orderMode) {
            // The header adds one row, e.g. 5 pager items give a count of 6.
            SELECT_ORDER_ITEM -> 1
            else -> 0
        } + (items?.size() ?: 0)

    override fun getItemId(position: Int): Long {
        val realProductPosition = when (orderMode) {
            SELECT_ORDER_ITEM -> position - 1
            else -> position
        }

        // The header maps to -1 and gets id 0, and so does a product whose productId is null. In
        // order item mode, position 3 reads pager item 2.
        return if (realProductPosition >= 0) {
            items?.getItem(realProductPosition) ?: placeholderProduct
        } else {
            null
        }
            ?.productId
            ?: 0
    }

    override fun getItemViewType(position: Int): Int =
        when {
            // View types are ProductSelectItemType ordinals, which onCreateViewHolder compares
            // against.
            position == 0 && orderMode == SELECT_ORDER_ITEM -> CREATE_CUSTOM_ITEM.ordinal
            else -> PRODUCT.ordinal
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ProductViewHolder) {
            val realProductPosition = when (orderMode) {
                SELECT_ORDER_ITEM -> position - 1
                else -> position
            }

            if (realProductPosition >= 0) {
                (items?.getItem(realProductPosition) ?: placeholderProduct)
                    .also { product ->
                        viewHolder.productView.bind(product)
                        // Set on every bind because holders are recycled; without a predicate the
                        // row shows as unselected.
                        viewHolder.productView.productSelected = productSelectedPredicate?.invoke(product) ?: false

                        if (selectionEnabled) {
                            // Subproducts are hidden only while selectionEnabled is true.
                            viewHolder.productView.subproductsContainer.hide()
                        }
                    }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CREATE_CUSTOM_ITEM.ordinal) {
            val v = LayoutInflater.from(parent.context).inflate(Layout.view_custom_item_header, parent, false)
            CustomItemViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(ProductLayouts.product_select_item, parent, false)
            ProductViewHolder(v)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is ProductViewHolder) {
            // Stops the row's pending image load when it leaves the window, so the result is not
            // delivered into a view that may be reused.
            holder.productView.imageLoader.disposable?.dispose()
        }
        super.onViewDetachedFromWindow(holder)
    }

    inner class CustomItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adapter: ProductSelectAdapter
            get() = this@ProductSelectAdapter

        init {
            itemView.findViewById<ButtonWidget>(ViewIds.view_custom_item_header_button_widget).setOnClickListener {
                onCustomItemClick?.invoke()
            }
        }
    }

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productView = itemView.findViewById<ProductListItem>(ProductListViewIds.product_view)

        init {
            itemView.findViewById<SwipeLayout>(ProductListViewIds.swipe_layout).setSwipeEnabled(false)

            // The checkbox is hidden once, at holder creation, so a later change to orderMode does
            // not affect holders that already exist.
            if (orderMode != SELECT_ORDER_ITEM) {
                productView.checkBox.hide()
            }

            // Points at the holder's private onItemClick, which shadows the adapter property of
            // the same name and forwards to it.
            productView.onProductClick = ::onItemClick
        }

        private fun onItemClick(product: Product) {
            // Clicks are dropped while the holder has no adapter position, for example while its
            // row is being removed.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onItemClick?.invoke(product)
            }
        }
    }
}
