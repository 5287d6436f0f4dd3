/*
 * Copies the typed value into the row's bound item, writes that copy into the adapter's list at
 * the entry with the same language code, then passes it to the text callback.
 */
package app.entity

class TextChangedHandler(private val holder: MultilingualTextAdapter.EditorViewHolder) : (String) -> Unit {
    override fun invoke(newValue: String) {
        val adapter = holder.adapter
        // With no callback or no bound item, the change is dropped and nothing is recorded.
        val handler = adapter.onTextChanged ?: return
        val currentItem = holder.item ?: return
        val updatedItem = currentItem.copy(languageValue = newValue)
        holder.item = updatedItem
        // Keep the adapter's list in sync with the edited value
        val list = adapter.items
        val index = list.indexOfFirst { it.languageCode == updatedItem.languageCode }
        if (index != -1) {
            list[index] = updatedItem
        }
        handler(updatedItem)
    }
}
