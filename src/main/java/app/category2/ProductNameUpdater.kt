/*
 * Writes a product's main name and its translations through the shared products repository, then
 * maps the saved product's name fields back into a multilingual update result. A failed repository
 * Result passes through the map untouched.
 */
package app.category2

import app.product.model.ProductEditedData
import app.product.repository.ProductsModel
import mapping.LanguageMapper
import com.ecwid.android.multilingual.LanguageValue

class ProductNameUpdater: MultilingualNameUpdater {
    private val service = ProductsModel.getInstance()

    override suspend fun updateMultilingualName(
        entityId: String,
        language: LanguageValue?,
        translatedLanguages: Collection<LanguageValue>
    ): Result<MultilingualEntityUpdateResult> {
        // A non-numeric id throws IllegalArgumentException here instead of returning a failed
        // Result.
        val id = requireNotNull(entityId.toLongOrNull())
        val name = language?.languageValue
        val nameTranslated = if (translatedLanguages.isNotEmpty()) {
            // Duplicate language codes keep the last value, e.g. en:Cup then en:Mug gives
            // {en=Mug}.
            translatedLanguages.associateBy({ it.languageCode }, { it.languageValue })
        } else null

        var editedData = ProductEditedData(name = name, nameTranslated = nameTranslated)
        return service.updateProduct(id, editedData).map { product ->
            MultilingualEntityUpdateResult(LanguageMapper.toLanguageValue(product.name), LanguageMapper.toLanguageValues(product.nameTranslated))
        }
    }
}
