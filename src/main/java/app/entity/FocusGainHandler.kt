/*
 * Passes the row's edit view to the adapter's focus callback, if one is set.
 */
package app.entity

class FocusGainHandler(private val holder: MultilingualTextAdapter.EditorViewHolder) : () -> Unit {
    override fun invoke() {
        holder.adapter.onFocusGain?.invoke(holder.editView)
    }
}
