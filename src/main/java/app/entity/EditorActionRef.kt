package app.entity

import android.view.KeyEvent

class EditorActionRef(private val holder: MultilingualTextAdapter.EditorViewHolder) : (Int, KeyEvent) -> Boolean {
    override fun invoke(actionId: Int, event: KeyEvent): Boolean {
        // Returns false when no callback is set (or it gives no answer), leaving the action unconsumed.
        return holder.adapter.onEditorAction?.invoke(actionId, event) ?: false
    }
}
