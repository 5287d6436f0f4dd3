/*
 * Holds one primary language value and its secondary language values.
 */
package app.descriptions

import com.ecwid.android.multilingual.LanguageValue

data class MultilingualDescriptionEditorResult(
    val primaryValue: LanguageValue,
    val secondaryValues: List<LanguageValue>,
)
