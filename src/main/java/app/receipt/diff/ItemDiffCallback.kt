/*
 * Compares lists of displayed language values for diffing: two items count as the same only when
 * fully equal, and their contents count as unchanged when the language codes match.
 */
package app.receipt.diff

import app.multilingual.editor.DisplayedLanguageValue
import java.util.ArrayList

class ItemDiffCallback(
    oldList: ArrayList<DisplayedLanguageValue>,
    newList: List<DisplayedLanguageValue>,
    detectMoves: Boolean,
) : app.diff.ItemDiffCallback<DisplayedLanguageValue>(oldList, newList, detectMoves) {

    override fun itemsMatch(oldItem: DisplayedLanguageValue, newItem: DisplayedLanguageValue): Boolean =
        oldItem == newItem

    override fun contentsMatch(oldItem: DisplayedLanguageValue, newItem: DisplayedLanguageValue): Boolean =
        oldItem.languageCode == newItem.languageCode
}
