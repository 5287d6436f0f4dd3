/*
 * Shows product attributes in a RecyclerView, one row each, with stable ids taken from
 * attributeId. Each row holds two views, and the editable flag decides at bind time which one is
 * filled and visible. Typing in a row's title field runs AttributeTextChangeLambda, which writes
 * the new value back into items and reports it through onItemChanged. Focus, editor actions and
 * clicks go out through the other nullable callbacks, which do nothing while unset.
 * AttributeDiffCallback compares an old list with a new one by id and value.
 */
package app.attributes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import views.ViewUtils
import app.product.model.ProductAttribute
import com.ecwid.android.general.base.views.OneLineTitleEditView
import com.ecwid.android.general.base.views.OneLineView
import databinding.ViewProductAttributesListItemBinding

class ProductAttributesAdapter : RecyclerView.Adapter<ProductAttributesAdapter.AttributeViewHolder>() {

	init {
		// Stable ids let RecyclerView tie a holder to an attributeId across updates, so getItemId
		// has to stay consistent with items.
		setHasStableIds(true)
	}

	var onItemChanged: ((ProductAttribute) -> Unit)? = null

	var onTitleFocused: ((OneLineTitleEditView) -> Unit)? = null

	var onEditorAction: (() -> Unit)? = null

	var onItemClick: ((ProductAttribute) -> Unit)? = null

	/**
	 * Mutable list shared with the holders: AttributeTextChangeLambda replaces entries here in
	 * place.
	 */
	val items: ArrayList<ProductAttribute> = arrayListOf()

	/**
	 * Read only in onBindViewHolder. When true, valueView is filled and shown. When false,
	 * titleView is filled and shown instead.
	 */
	var editable: Boolean = true

	override fun getItemCount(): Int = items.size

	/**
	 * A position outside items maps to -1 instead of throwing.
	 */
	override fun getItemId(position: Int): Long = items.getOrNull(position)?.attributeId ?: -1L

	override fun onBindViewHolder(holder: AttributeViewHolder, pos: Int) {
		// A position past the end leaves the holder unchanged.
		val item = items.getOrNull(pos) ?: return
		val isEditable = editable
		// rebind only when the shown attribute changed
		if (holder.item != item) {
			holder.item = item
			val title = item.name
			val value = item.value

			// In the non-editable branch a null value becomes an empty string for titleView.
			// valueView receives value unchanged.
			if (!isEditable) {
				holder.titleView.title = title
				holder.titleView.value = value.orEmpty()
			} else {
				holder.valueView.updateTitle(title, null)
				holder.valueView.updateValue(value, null)
			}

			// For any row that passes the guard, exactly one of the two views ends up visible.
			ViewUtils.setVisible(holder.valueView, isEditable)
			ViewUtils.setVisible(holder.titleView, !isEditable)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, pos: Int): AttributeViewHolder {
		val binding = ViewProductAttributesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return AttributeViewHolder(binding)
	}

	inner class AttributeViewHolder(binding: ViewProductAttributesListItemBinding) : RecyclerView.ViewHolder(binding.root) {

		val titleView: OneLineTitleEditView = binding.viewProductAttributeEditAttribute
		val valueView: OneLineView = binding.viewProductAttributeViewAttribute

		var item: ProductAttribute? = null

		/**
		 * Outer adapter reference, so the lambda classes can reach the callbacks and items through
		 * the holder.
		 */
		val adapter = this@ProductAttributesAdapter

		init {
			titleView.onTextChangedListener = AttributeTextChangeLambda(this)

			titleView.onFocusGain = AttributeFocusGainLambda(this)

			titleView.onEditorActionListener = AttributeEditorActionLambda(this)

			// A click before the first bind, when item is still null, is ignored.
			valueView.setOnClickListener {
				adapter.onItemClick?.invoke(item ?: return@setOnClickListener)
			}
		}
	}

	/**
	 * Rows count as the same item when their attributeId matches, and as having the same contents
	 * when their value matches. A change to the name alone is therefore not reported as a content
	 * change.
	 */
	class AttributeDiffCallback(
		oldItems: ArrayList<ProductAttribute>,
		newItems: ArrayList<ProductAttribute>,
		detectMoves: Boolean,
	) : ItemDiffCallback<ProductAttribute>(oldItems, newItems, detectMoves) {

		override fun itemsMatch(oldItem: ProductAttribute, newItem: ProductAttribute): Boolean =
			oldItem.attributeId == newItem.attributeId

		override fun contentsMatch(oldItem: ProductAttribute, newItem: ProductAttribute): Boolean =
			oldItem.value == newItem.value
	}
}
