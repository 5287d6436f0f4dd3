/*
 * Immutable snapshot of the editor: initial values as loaded, edited values as typed, and flags
 * derived from them.
 */
package app.multilingual.editor

import com.ecwid.android.features.multilingual.text.view.MultilingualEditorData.ValueConstraint
import com.ecwid.android.multilingual.LanguageValue

data class MultilingualTextEditorState(
    val initialPrimaryValue: LanguageValue = LanguageValue("", ""),
    val initialSecondaryValues: List<LanguageValue> = emptyList(),

    val editedPrimaryValue: LanguageValue = LanguageValue("", ""),
    val editedSecondaryValues: List<LanguageValue> = emptyList(),

    val primaryValueConstraint: ValueConstraint = ValueConstraint.MAY_BE_EMPTY,

    val isPrimaryValueValid: Boolean = true,
    val maxValueLength: Int? = null,

    val asyncTasksCounter: Int = 0
) {

    val committedPrimaryValue get() = editedPrimaryValue
    val committedSecondaryValues get() = editedSecondaryValues

    /**
     * Lists compare by order and element, so reordering the secondary values counts as a change.
     */
    val hasUnsavedChanges
        get() = (editedPrimaryValue != initialPrimaryValue) ||
                (editedSecondaryValues != initialSecondaryValues)

    /**
     * With two overlapping runWithStatus calls the counter is 2, and this reads false only after
     * both finish.
     */
    val hasAsyncTasks get() = asyncTasksCounter > 0

}
