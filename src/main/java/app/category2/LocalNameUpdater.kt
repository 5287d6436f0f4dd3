/*
 * Records a name change locally without any network call. The primary value and a language-code
 * map are posted on the default event bus, and the same values are returned as a successful
 * result.
 */
package app.category2

import com.ecwid.android.multilingual.LanguageValue
import org.greenrobot.eventbus.EventBus as EventDispatcher
import mapping.LanguageMapper

class LocalNameUpdater : MultilingualNameUpdater {

    override suspend fun updateMultilingualName(
        entityId: String,
        newValue: LanguageValue?,
        newValueTranslated: Collection<LanguageValue>
    ): Result<MultilingualEntityUpdateResult> {
        val nameValue = newValue?.languageValue
        // An empty collection becomes an empty map, not null, so the event always carries a map.
        // Duplicate language codes keep the last value.
        val translatedNameValue = newValueTranslated
            .takeUnless(Collection<*>::isEmpty)
            ?.associate { it.languageCode to it.languageValue } ?: emptyMap()
        EventDispatcher.getDefault().post(ProductCreationMultilingualNameUpdated(entityId, nameValue, translatedNameValue))
        return Result.success(
            MultilingualEntityUpdateResult(
                updatedPrimaryLanguageValue = LanguageMapper.toLanguageValue(nameValue),
                updatedSecondaryLanguageValues = LanguageMapper.toLanguageValues(translatedNameValue)
            )
        )
    }
}
