/*
 * RecyclerView adapter that renders a mutable list of product options: name, type description,
 * required flag and, outside drag mode, one row per choice with its price modifier and default
 * marker. onCreateViewHolder finds each child view by id and wraps them in a binding, failing at
 * once if one is missing. onBindViewHolder rebuilds the choice rows on every bind. Reordering goes
 * through ItemMoveListener: onItemMoved moves the item in the backing list and notifies the
 * RecyclerView, while each drag handle passes touches to itemTouchHelper. compactMode hides
 * descriptions and prices.
 */
package product.options.list

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductOptionBinding
import views.ViewUtils
import app.option.view.ProductOptionValueView
import app.productdetails.ProductOptionPriceFormatter
import app.recycler.ItemMoveListener
import app.util.ViewModelScopes
import com.ecwid.android.data.products.objects.ProductOption
import com.myeshop.android.R
import org.apache.commons.lang3.ObjectUtils

class ProductOptionsAdapter(
    val options: MutableList<ProductOption>,
    val onOptionClick: (ProductOption) -> Unit,
    val compactMode: Boolean
) : RecyclerView.Adapter<ProductOptionsAdapter.OptionViewHolder>(), ItemMoveListener {

    /**
     * Read at bind time, so a change shows only on rows bound afterwards. When true, choice rows
     * are hidden and the drag handle is shown.
     */
    var dragEnabled: Boolean = false

    /**
     * Passed to each row's drag touch listener when it is bound. It may be null, and rows bound
     * before it is set keep the value they had.
     */
    var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Called during a drag: hands the move to ViewModelScopes.moveItem on the backing list, then
     * notifies the adapter so the row animates from fromPosition to toPosition.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        ViewModelScopes.moveItem(fromPosition, toPosition, options)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun getItemCount(): Int = options.size


    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = options[position]
        // One read of the flag, so the whole bind uses the same value.
        val isDragMode = dragEnabled
        // Holders are recycled, so choice rows left from a previously bound option must be removed
        // before new ones are added.
        holder.valuesContainer.removeAllViews()
        holder.nameView.setText(option.name)
        ViewUtils.setVisible(
            holder.descriptionContainer,
            !compactMode
        )
        holder.descriptionView.setText(option.type.description)
        // Choice rows are built only if the option has choices, its values are available and drag
        // mode is off; otherwise the container stays empty.
        if (option.choices.isNotEmpty() && option.areValuesAvailable() && !isDragMode) {
            for (value in option.choices) {
                val valueView = ProductOptionValueView(holder.binding.rootView.context)
                valueView.nameView.setText(value.text)
                // The price line is shown only for a modifier that is not equal to 0.000 (compared
                // with equals through ObjectUtils) and only outside compact mode.
                if (ObjectUtils.notEqual(
                        value.priceModifier,
                        0.000
                    ) && !compactMode
                ) {
                    valueView.priceView.visibility = View.VISIBLE
                    valueView.priceDescriptionView.setText(
                        String.format(
                            valueView.resources.getString(R.string.pattern_product_option_choice_description),
                            ProductOptionPriceFormatter.formatModifier(value.priceModifier, value.priceModifierType)
                        )
                    )
                }
                // Set both ways, because every choice gets a new value view.
                valueView.defaultView.visibility = if (value.isDefault) View.VISIBLE else View.GONE
                holder.valuesContainer.addView(valueView)
            }
        }
        ViewUtils.setVisible(
            holder.requiredView,
            option.required
        )

        // The drag handle is visible only in drag mode and hidden otherwise.
        if (isDragMode) {
            ViewUtils.setVisibility(
                View.VISIBLE,
                holder.dragHandle
            )
        } else {
            ViewUtils.hide(holder.dragHandle)
        }
        // Listeners are attached again on every bind, so they capture this bind's option and
        // holder.
        holder.binding.rootView.setOnClickListener(OptionClickListener(holder, option))
        holder.dragHandle.setOnTouchListener(DragTouchListener(itemTouchHelper, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val rootView = android.view.LayoutInflater.from(parent.context).inflate(
            R.layout.item_product_option,
            parent,
            false
        )
        // Each required child is found by id and cast. A missing view throws the
        // NullPointerException built by missingView, which names the resource, so the failure
        // happens here and not later during binding.
        val dragHandleView =
            ViewUtils.findChildViewById(
                R.id.item_product_option_image_view_drag_handle,
                rootView
            ) as ImageView?
                ?: throw missingView(rootView, R.id.item_product_option_image_view_drag_handle)
        val descriptionContainerView =
            ViewUtils.findChildViewById(
                R.id.item_product_option_linear_layout_description_container,
                rootView
            ) as LinearLayout?
                ?: throw missingView(
                    rootView,
                    R.id.item_product_option_linear_layout_description_container
                )
        val valuesContainerView =
            ViewUtils.findChildViewById(
                R.id.item_product_option_linear_layout_values_container,
                rootView
            ) as LinearLayout?
                ?: throw missingView(
                    rootView,
                    R.id.item_product_option_linear_layout_values_container
                )
        val descriptionView =
            ViewUtils.findChildViewById(
                R.id.item_product_option_text_view_description,
                rootView
            ) as TextView?
                ?: throw missingView(rootView, R.id.item_product_option_text_view_description)
        val nameView =
            ViewUtils.findChildViewById(
                R.id.item_product_option_text_view_name,
                rootView
            ) as TextView?
                ?: throw missingView(rootView, R.id.item_product_option_text_view_name)
        val requiredView =
            ViewUtils.findChildViewById(
                R.id.item_product_option_text_view_require,
                rootView
            ) as TextView?
                ?: throw missingView(rootView, R.id.item_product_option_text_view_require)
        // rootView must be a RelativeLayout, or this cast throws.
        val viewBinding = ItemProductOptionBinding(
            rootView as RelativeLayout,
            dragHandleView,
            descriptionContainerView,
            valuesContainerView,
            descriptionView,
            nameView,
            requiredView
        )
        // Each holder gets a handler that sends clicks on to onOptionClick.
        return OptionViewHolder(viewBinding, OptionClickHandler(this))
    }

    /**
     * Returns the exception so that callers can throw it after ?:. getResourceName turns the
     * numeric id into its full resource name for the message.
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Keeps the binding's child views as fields that onBindViewHolder reads.
     */
    inner class OptionViewHolder(
        val binding: ItemProductOptionBinding, val clickHandler: (ProductOption) -> Unit
    ) : RecyclerView.ViewHolder(
        binding.rootView
    ) {
        val nameView: TextView = binding.textViewName
        val valuesContainer: LinearLayout = binding.linearLayoutValuesContainer
        val descriptionView: TextView = binding.textViewDescription
        val descriptionContainer: LinearLayout = binding.linearLayoutDescriptionContainer
        val requiredView: TextView = binding.textViewRequire
        val dragHandle: ImageView = binding.imageViewDragHandle
    }

}
