/*
 * Keeps a row's attribute in step with typed text. It copies the attribute with the new value,
 * stores the copy in the holder and in the adapter list, then reports it.
 */
package app.attributes

class AttributeTextChangeLambda(private val viewHolder: ProductAttributesAdapter.AttributeViewHolder) : (String) -> Unit {
	override fun invoke(text: String) {
		val adapter = viewHolder.adapter
		// With no callback or no bound item, the text change is dropped and the holder and list
		// stay unchanged.
		val onItemChanged = adapter.onItemChanged ?: return
		val item = viewHolder.item ?: return
		val updated = item.copy(value = text)
		// The holder and the list end up holding the same copy, so the equality guard in
		// onBindViewHolder skips a later bind of this row and does not rewrite the field being
		// typed in.
		viewHolder.item = updated

		val list = adapter.items
		val index = list.indexOfFirst {
			it.attributeId == updated.attributeId
		}

		// If no entry has this attributeId, the list stays as it is, but the callback still fires.
		if (index != -1) {
			list[index] = updated
		}

		onItemChanged(updated)
	}
}
