/*
 * Implements the name updater by saving the primary and translated names through
 * CategoryManager.saveCategory. On success it builds the result from the names on the returned
 * category; a failed save passes through as the same error.
 */
package app.category2

import app.categories.CategoryManager
import category.CategoryEditedData
import com.ecwid.android.multilingual.LanguageValue
import mapping.LanguageMapper

/**
 * Saves category name changes to the API immediately.
 */
class CategoryNameRemoteUpdater : MultilingualNameUpdater {

    private val categoryApi = CategoryManager

    /**
     * Throws IllegalArgumentException, rather than returning a failed Result, when entityId does
     * not parse as a Long (for example "abc").
     */
    override suspend fun updateMultilingualName(
        entityId: String,
        primaryValue: LanguageValue?,
        secondaryValues: Collection<LanguageValue>
    ): Result<MultilingualEntityUpdateResult> {
        // entityId is a category id.
        val categoryId = requireNotNull(entityId.toLongOrNull())
        val name = primaryValue?.languageValue
        // Unlike the event publisher, an empty collection becomes null here rather than an empty
        // map.
        val nameTranslated = secondaryValues.takeIf { it.isNotEmpty() }
            ?.associate { it.languageCode to it.languageValue }

        // On success, the returned category's name and translations fill the result instead of the
        // values that were sent.
        return categoryApi.saveCategory(
            categoryId = categoryId,
            details = CategoryEditedData(
                name = name,
                nameTranslated = nameTranslated
            )
        ).fold(
            onSuccess = { category ->
                Result.success(
                    MultilingualEntityUpdateResult(
                        updatedPrimaryLanguageValue = LanguageMapper.toLanguageValue(category.name),
                        updatedSecondaryLanguageValues = LanguageMapper.toLanguageValues(category.nameTranslated)
                    )
                )
            },
            onFailure = { error ->
                Result.failure(error)
            }
        )
    }
}
