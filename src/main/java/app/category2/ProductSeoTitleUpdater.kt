package app.category2

import app.product.model.ProductEditedData
import app.product.repository.ProductsModel
import mapping.LanguageMapper
import com.ecwid.android.multilingual.LanguageValue

/** Saves a product's SEO title and its translations; the result is read back from the saved product. */
class ProductSeoTitleUpdater: MultilingualNameUpdater {
    private val service = ProductsModel.getInstance()

    override suspend fun updateMultilingualName(
        entityId: String,
        language: LanguageValue?,
        translatedLanguages: Collection<LanguageValue>
    ): Result<MultilingualEntityUpdateResult> {
        val id = requireNotNull(entityId.toLongOrNull())
        val title = language?.languageValue
        val titleTranslated = if (translatedLanguages.isNotEmpty()) {
            translatedLanguages.associateBy({ it.languageCode }, { it.languageValue })
        } else null

        val editedData = ProductEditedData(seoTitle = title, seoTitleTranslated = titleTranslated)
        // The product's code fields hold its SEO title (see ModelMappers.toProduct).
        return service.updateProduct(id, editedData).map { product ->
            MultilingualEntityUpdateResult(LanguageMapper.toLanguageValue(product.code), LanguageMapper.toLanguageValues(product.codeTranslated))
        }
    }
}
