/*
 * Contract for updating an entity's primary and translated names; the outcome or any error is
 * returned inside a Result.
 */
package app.category2

import com.ecwid.android.multilingual.LanguageValue

interface MultilingualNameUpdater {

    suspend fun updateMultilingualName(
        entityId: String,
        primaryValue: LanguageValue?,
        secondaryValues: Collection<LanguageValue>
    ): Result<MultilingualEntityUpdateResult>
}
