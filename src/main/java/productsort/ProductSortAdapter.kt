/*
 * Backs a drag-to-reorder product list whose rows come from a SearchPager, with a placeholder
 * product for any position the pager returns no item for. Touching a row's drag handle calls the
 * shared itemTouchHelper to start a drag. Each move it reports goes first to onItemMovedListener
 * and then to the RecyclerView as a moved item. itemTouchHelper must be assigned before any drag
 * handle is touched.
 */
package productsort

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import com.ecwid.android.features.products.common.view.ProductListItem
import app.product.model.Product
import app.product.model.ModelMappers
import app.recycler.ItemMoveListener
import app.product.res.ProductLayouts
import app.product.res.ProductListViewIds
import app.search.SearchPager
import views.hide

// Products list adapter
internal class ProductSortAdapter()
    : RecyclerView.Adapter<ProductSortAdapter.ProductSortViewHolder>(), ItemMoveListener
{
    var items: SearchPager<Product, *>? = null
    lateinit var itemTouchHelper: ItemTouchHelper
    var onItemMovedListener: ((Int, Int) -> Unit)? = null

    // Bound to positions with no loaded item, so every row shows something.
    private val placeholderProduct = ModelMappers.toProduct(ProductRealmEntity(), null)

    // Move items callback
    override fun onItemMoved(fromPosition: Int, toPosition: Int)
    {
        // The listener is told before the display changes; with no listener set, only the
        // on-screen rows move.
        onItemMovedListener?.invoke(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun getItemCount() = items?.size() ?: 0

    // Rows with no loaded item all report id 0.
    override fun getItemId(position: Int) = items?.getItem(position)?.productId ?: 0L

    override fun onBindViewHolder(holder: ProductSortViewHolder, position: Int)
    {
        holder.productView.bind(items?.getItem(position) ?: placeholderProduct)
        // Sub-products are hidden and drag mode is turned on at every bind, so a recycled holder
        // never keeps other state.
        holder.productView.subproductsContainer.hide()
        holder.productView.setDragMode(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSortViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(ProductLayouts.product_select_item, parent, false)
        return ProductSortViewHolder(view)
    }

    override fun onViewDetachedFromWindow(holder: ProductSortViewHolder)
    {
        // Disposes the image loader's pending subscription, if any, once the row leaves the
        // window.
        holder.productView.imageLoader.disposable?.dispose()
        super.onViewDetachedFromWindow(holder)
    }

    inner class ProductSortViewHolder(view: View) : RecyclerView.ViewHolder(view)
    {
        lateinit var productView: ProductListItem

        init
        {
            productView = itemView.findViewById(ProductListViewIds.product_view)
            // Swiping is turned off for every row here; the !! throws if the layout has no swipe
            // view.
            itemView.findViewById<SwipeLayout>(ProductListViewIds.swipe_layout)!!.setSwipeEnabled(false)
            // Touching the handle starts a drag of this holder through the adapter's
            // itemTouchHelper.
            productView.onDragHandleTouchListener = StartDragRunnable(this@ProductSortAdapter, this)
        }
    }
}
