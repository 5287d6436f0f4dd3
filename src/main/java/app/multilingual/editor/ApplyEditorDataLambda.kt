/*
 * Seeds the editor state from the data the screen was opened with: applyEditorData wraps the
 * primary and secondary values and the editor data in a lambda that it passes to updateState.
 */
package app.multilingual.editor

import app.account2.ResourceStrings
import com.ecwid.android.features.multilingual.text.view.MultilingualEditorData
import com.ecwid.android.multilingual.LanguageValue

/** Starts the editor from the values and limits the screen was opened with. */
fun MultilingualEditorViewModel.applyEditorData(editorData: MultilingualEditorData) = updateState(
    ApplyEditorDataLambda(editorData.primaryLanguageValue, editorData.secondaryLanguageValues, editorData)
)

internal class ApplyEditorDataLambda(
    private val value: LanguageValue,
    private val values: List<LanguageValue>,
    private val editorData: MultilingualEditorData,
) : (MultilingualTextEditorState) -> MultilingualTextEditorState {
    // Initial and edited values get the same lists, so the editor starts with nothing changed.
    // maxValueLength stays null when no resource id is given; otherwise it is read as an integer
    // resource.
    override fun invoke(current: MultilingualTextEditorState): MultilingualTextEditorState =
        current.copy(
            initialPrimaryValue = value,
            initialSecondaryValues = values,
            editedPrimaryValue = value,
            editedSecondaryValues = values,
        ).copy(
            primaryValueConstraint = editorData.primaryLanguageValueConstraint,
            maxValueLength = editorData.maxValueLengthResId?.let { resourceId ->
                ResourceStrings.getInteger(resourceId)
            },
        )
}
