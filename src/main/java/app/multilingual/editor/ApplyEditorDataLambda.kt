package app.multilingual.editor

import app.account2.ResourceStrings
import com.ecwid.android.features.multilingual.text.view.MultilingualEditorData
import com.ecwid.android.multilingual.LanguageValue

internal class ApplyEditorDataLambda(
    private val value: LanguageValue,
    private val values: List<LanguageValue>,
    private val editorData: MultilingualEditorData,
) : (MultilingualTextEditorState) -> MultilingualTextEditorState {
    /**
     * Initial and edited values start equal, so right after loading nothing counts as edited.
     */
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
