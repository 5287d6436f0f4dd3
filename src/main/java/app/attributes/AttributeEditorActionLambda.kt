/*
 * Forwards any editor action from a row's title field to the adapter's onEditorAction, if one is
 * set. The actionId and event are ignored.
 */
package app.attributes

import android.view.KeyEvent

class AttributeEditorActionLambda(private val viewHolder: ProductAttributesAdapter.AttributeViewHolder) : (Int, KeyEvent?) -> Unit {
	override fun invoke(actionId: Int, event: KeyEvent?) {
		viewHolder.adapter.onEditorAction?.invoke()
	}
}
