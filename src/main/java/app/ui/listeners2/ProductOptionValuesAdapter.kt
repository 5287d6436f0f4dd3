/*
 * Shows a list of product option values as swipeable rows that can be dragged to reorder. The
 * adapter creates a holder per row from the inflated layout. On each bind it copies its delete and
 * set-default listeners into the holder, lets the holder fill the row, wires the drag handle to
 * the touch helper and binds the row to the shared swipe selection state. Moves reorder the
 * backing list in place and then notify the view. The holder reads inEditMode, showPrices and the
 * listeners only while binding, so a change to them shows only on rows bound afterwards.
 */
package app.ui.listeners2

import app.adapter.HeaderAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import app.catalog.click.SecondaryClickListener
import com.daimajia.swipe.SwipeLayout
import com.ecwid.android.data.products.objects.ProductOptionValue
import com.myeshop.android.R
import app.databinding.ProductOptionValueBinding
import ordereditor.OptionActionClickListener
import org.apache.commons.lang3.ObjectUtils
import app.productdetails.ProductOptionPriceFormatter
import app.recycler.ItemMoveListener
import com.daimajia.swipe.util.Attributes
import app.util.ViewModelScopes
import views.ViewUtils

class ProductOptionValuesAdapter(
    val values: List<ProductOptionValue>,
    val onDragStart: (Int) -> Unit
) : HeaderAdapter<RecyclerView.ViewHolder>(), ItemMoveListener {

    var inEditMode: Boolean = false

    var touchHelper: ItemTouchHelper? = null

    var onSetDefaultListener: ((value: ProductOptionValue) -> Unit)? = null

    var onDeleteListener: ((value: ProductOptionValue) -> Unit)? = null

    var showPrices: Boolean = false

    init {
        // Puts the swipe selection state inherited from HeaderAdapter into single mode; showPrices
        // is then forced on, so prices show unless a caller turns them off later.
        selectionState.setMode(Attributes.Mode.Single)
        showPrices = true
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.view_product_option_details_swipe_item
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        // The backing list is reordered before notifyItemMoved, so the data already matches the
        // new row order when the view animates the move.
        ViewModelScopes.moveItem(fromPosition, toPosition, values as MutableList)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun getItemCount(): Int = values.size

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ProductOptionValueViewHolder?
        viewHolder?.onDeleteListener = onDeleteListener
        viewHolder?.onSetDefaultListener = onSetDefaultListener
        viewHolder?.bind(values[position])

        if (viewHolder != null) {
            // Touching the drag handle hands the item over to the touch helper
            val touchListener = ActionDownTouchListener(touchHelper, viewHolder)
            viewHolder.dragHandle.setOnTouchListener(touchListener)
        }
        // Binds the swipe selection state to this row's view and position after its content and
        // listeners are set.
        selectionState.bind(viewHolder?.itemView, position)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductOptionValueViewHolder(ProductOptionValueBinding.bind(android.view.LayoutInflater.from(parent.context).inflate(R.layout.item_product_option_details_value_view, parent, false)), onDragStart)
    }

    /**
     * Holds the views of one row; being inner, it reads the adapter's inEditMode and showPrices
     * flags when binding.
     */
    inner class ProductOptionValueViewHolder(binding: ProductOptionValueBinding, onDragStart: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        val valueContainer: LinearLayout = binding.valueLayout
        val swipeLayout: SwipeLayout = binding.swipeLayout
        val deleteButton: LinearLayout = binding.swipeActions.deleteLayout
        val setDefaultButton: LinearLayout = binding.swipeActions.setDefaultLayout
        val dragHandle: ImageView = binding.dragHandle
        val priceContainer: LinearLayout = binding.priceContainer
        val nameView: TextView = binding.name
        val priceView: TextView = binding.priceModifier
        val defaultView: TextView = binding.defaultValue
        val onDragStart: (Int) -> Unit = onDragStart
        var onDeleteListener: ((value: ProductOptionValue) -> Unit)? = null
        var onSetDefaultListener: ((value: ProductOptionValue) -> Unit)? = null

        fun bind(value: ProductOptionValue) {
            // In edit mode the drag handle is shown and swiping is turned off
            ViewUtils.setVisible(dragHandle, inEditMode)
            swipeLayout.setRightSwipeEnabled(!inEditMode)
            nameView.text = value.text
            // Price views show only for a non-zero modifier while prices are enabled; a modifier
            // of 0.0 hides both the container and the text.
            if (ObjectUtils.notEqual(value.priceModifier, 0.0) && showPrices) {
                ViewUtils.setVisibility(View.VISIBLE, priceContainer)
                val priceText = ProductOptionPriceFormatter.formatModifier(value.priceModifier, value.priceModifierType)
                ViewUtils.setVisibility(View.VISIBLE, priceView)
                priceView.text = priceText
            } else {
                ViewUtils.setVisible(priceContainer, false)
                ViewUtils.setVisible(priceView, false)
            }
            // The default label appears only on the default value, and only when a set-default
            // listener exists.
            ViewUtils.setVisible(defaultView, value.isDefault && onSetDefaultListener != null)
            if (inEditMode) {
                // In edit mode, row taps go to a listener that does nothing, so only dragging
                // acts.
                valueContainer.setOnClickListener(NoOpClickListener())
            } else {
                valueContainer.setOnClickListener(SecondaryClickListener(this, 10))
            }
            // The set-default swipe action is hidden when no listener exists or the value is
            // already the default.
            ViewUtils.setVisible(setDefaultButton, !(onSetDefaultListener == null || value.isDefault))
            deleteButton.setOnClickListener(OptionValueClickListener(this, value))
            setDefaultButton.setOnClickListener(OptionActionClickListener(1, this, value))
        }
    }
}
