/*
 * Holds the primary and secondary language values an updater reports after a name change.
 */
package app.category2

import com.ecwid.android.multilingual.LanguageValue

data class MultilingualEntityUpdateResult(
    val updatedPrimaryLanguageValue: LanguageValue,
    val updatedSecondaryLanguageValues: List<LanguageValue>
)
