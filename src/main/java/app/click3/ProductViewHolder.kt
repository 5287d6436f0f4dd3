/*
 * Binds one product row of a swipeable list and forwards its clicks, swipe-panel taps and quantity
 * edits to callbacks set by the owner. bind installs every listener and picks the visible panels,
 * so it must run before the row reacts to anything. An unsaved quantity lives in pendingAmount.
 * bind reapplies it while the same product id stays bound, and SwipeCallback clears it when the
 * row closes. Clicks consult the adapter's selectionState, so a tap on a row that is swiped open
 * behaves differently from a tap on a closed one.
 */
package app.click3

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.product.model.Product
import app.ui.click2.ClickHandler
import com.daimajia.swipe.SwipeLayout
import com.ecwid.android.features.products.common.view.ProductListItem
import com.myeshop.android.R
import app.account2.FeatureFlags
import app.swipe.SelectionAdapter
import views.ViewUtils
import kotlin.math.max

open class ProductViewHolder(view: View, val adapter: SelectionAdapter<*>) : RecyclerView.ViewHolder(view) {
    var product: Product? = null
    /**
     * Unsaved quantity from changeAmount; null shows the product's own quantity. It is reset when
     * another product id is bound or when the swipe closes.
     */
    var pendingAmount: Long? = null
    var onProductSelect: ((Product) -> Unit)? = null
    var onVariationsClick: ((Product) -> Unit)? = null
    var onIncreased: ((Product) -> Unit)? = null
    var onDecreased:((Product) -> Unit)? = null
    var onEnableClick: ((Product) -> Unit)? = null
    var onDisableClick: ((Product) -> Unit)? = null
    var onShareClick: ((Product) -> Unit)? = null
    var onSwipeStateChanged: ((product: Product, state: SwipeState) -> Unit)? =null

    enum class SwipeState {
        OPEN,
        CLOSED
    }

    val topDivider: FrameLayout = view.findViewById(R.id.item_product_top_divider)
    val swipeLayout: SwipeLayout = view.findViewById(R.id.item_product_swipe_layout)

    val productView: ProductListItem = view.findViewById(R.id.item_product_list_view)

    private val unlimitedPanel: LinearLayout = view.findViewById(R.id.product_unlimited)
    private val decreasePanel: LinearLayout = view.findViewById(R.id.product_decrease)
    private val increasePanel: LinearLayout = view.findViewById(R.id.product_increase)
    private val sharePanel: LinearLayout = view.findViewById(R.id.product_share)
    private val enablePanel: LinearLayout = view.findViewById(R.id.product_enable)
    private val disablePanel: LinearLayout = view.findViewById(R.id.product_disable)

    init {
        val swipeLeftView: LinearLayout = view.findViewById(R.id.item_product_left_swipe_panel)
        val swipeRightView: LinearLayout = view.findViewById(R.id.item_product_right_swipe_panel)
        // Pull-out mode slides each side panel in together with the content, and each panel
        // belongs to the drag edge it sits on.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut)
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, swipeLeftView)
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeRightView)
    }

    fun bind(newProduct: Product) {
        val oldProduct = product
        // Rebinding the same id keeps the edit, so a data refresh does not drop it. With quantity
        // 5 and pendingAmount 7 the row still shows 7, while binding another id resets it and
        // shows that product's own quantity.
        if (oldProduct == null || oldProduct.productId != newProduct.productId) {
            pendingAmount = null
        }
        product = newProduct

        productView.bind(pendingAmount?.let {
            newProduct.copyWithQuantity(it)
        } ?: newProduct)
        swipeLayout.addSwipeListener(SwipeCallback(owner = this))

        productView.onProductVariationsClick = onVariationsClick
        // With no valid position, selected is null and the tap selects the product. In either
        // case, pending adapter updates are applied only if selectionState still lists an open
        // row.
        productView.onProductClick = {
            val position = getValidPosition()
            val state = adapter.selectionState
            val selected = position?.let { pos ->
                state.isOpen(pos)
            }
            if (selected == true) {
                // A click on an open item closes it instead of selecting the product
                state.closeItem(position!!)
            } else {
                onProductSelect?.invoke(it)
            }

            val openPositions: Collection<Int> = state.openItems
            if (openPositions.isNotEmpty()) {
                adapter.applyPendingUpdates()
            }
        }
        productView.afterClickAction = {
            swipeLayout.close(true, true)
        }

        sharePanel.setOnClickListener(
            SwipeCloseClickListener(this) { onEnableClick }
        )

        enablePanel.setOnClickListener(
            SwipeCloseClickListener(this) { onDisableClick }
        )

        disablePanel.setOnClickListener(
            SwipeCloseClickListener(this) { onShareClick }
        )

        increasePanel.setOnClickListener(
            ActionClickListener(this, 0)
        )
        decreasePanel.setOnClickListener(
            ClickHandler(this, 2)
        )

        // Recomputed on each bind because holders are reused. New products get the share and
        // disable panels and other products get the enable panel. The amount panels also require a
        // non-taxable product.
        val isRestricted = !FeatureFlags.isPlanRestricted
        val isNew = newProduct.isNew
        val isTaxable = newProduct.isTaxable
        val showIncrease = !isRestricted && isNew && !isTaxable
        val showDecrease = !isRestricted && isNew && !isTaxable
        ViewUtils.setVisible(unlimitedPanel, !isRestricted && isTaxable)
        ViewUtils.setVisible(decreasePanel, showDecrease)
        ViewUtils.setVisible(increasePanel, showIncrease)
        ViewUtils.setVisible(sharePanel, isNew)
        ViewUtils.setVisible(enablePanel, !isNew)
        ViewUtils.setVisible(disablePanel, isNew)
    }

    fun getValidPosition() = this.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }

    /**
     * The first edit starts from product.quantity and later ones from the pending value, and the
     * result is clamped at zero. Quantity 1 with delta -3 gives 0 and still fires onDecreased,
     * while delta 0 fires neither callback.
     */
    fun changeAmount(delta: Long) {
        product?.let { product ->
            val oldAmount = pendingAmount ?: product.quantity
            pendingAmount = max(0L, oldAmount + delta)
            productView.setAmount(product.copyWithQuantity(pendingAmount!!))
            if (delta > 0) {
                onIncreased?.invoke(product)
            } else if (delta < 0) {
                onDecreased?.invoke(product)
            }
        }
    }
}
