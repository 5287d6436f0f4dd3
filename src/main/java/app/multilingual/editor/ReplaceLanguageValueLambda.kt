/*
 * Writes one displayed edit into the secondary values by replacing the committed entry that has
 * the same language code.
 */
package app.multilingual.editor

import com.ecwid.android.multilingual.LanguageValue

internal class ReplaceLanguageValueLambda(
    private val edit: DisplayedLanguageValue,
) : (MultilingualTextEditorState) -> MultilingualTextEditorState {
    override fun invoke(current: MultilingualTextEditorState): MultilingualTextEditorState {
        val _value = LanguageValue(edit.languageCode, edit.languageValue)
        // The list is rebuilt from committed values, so other uncommitted edits are replaced. If
        // no language code matches, the result equals the committed list.
        val committed = current.committedSecondaryValues.toMutableList()
        val index = committed.indexOfFirst { it.languageCode == _value.languageCode }
        if (index != -1) {
            committed[index] = _value
        }
        return current.copy(
            editedSecondaryValues = committed.toList(),
        )
    }
}
