/*
 * Reports focus on a row's title field to the adapter's onTitleFocused callback, if one is set.
 */
package app.attributes

class AttributeFocusGainLambda(private val viewHolder: ProductAttributesAdapter.AttributeViewHolder) : () -> Unit {
	override fun invoke() {
		viewHolder.adapter.onTitleFocused?.invoke(viewHolder.titleView)
	}
}
