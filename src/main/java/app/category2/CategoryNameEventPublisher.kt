/*
 * Implements the name updater without persisting anything. It turns the primary value and the
 * secondary values into a CategoryCreationMultilingualNameUpdated event, posts that event on the
 * default EventBus, and returns a success built from those same values.
 */
package app.category2

import com.ecwid.android.multilingual.LanguageValue
import org.greenrobot.eventbus.EventBus
import mapping.LanguageMapper

/**
 * Publishes category name changes to the event bus instead of making direct API calls.
 */
class CategoryNameEventPublisher : MultilingualNameUpdater {

    override suspend fun updateMultilingualName(
        entityId: String,
        primaryValue: LanguageValue?,
        secondaryValues: Collection<LanguageValue>
    ): Result<MultilingualEntityUpdateResult> {
        val primaryName = primaryValue?.languageValue
        // An empty collection yields an empty map rather than null; if a language code appears
        // twice, associate keeps the last value.
        val secondaryNames = if (secondaryValues.isNotEmpty()) {
            secondaryValues.associate { it.languageCode to it.languageValue }
        } else {
            emptyMap()
        }

        EventBus.getDefault().post(
            CategoryCreationMultilingualNameUpdated(
                entityId = entityId,
                name = primaryName,
                nameTranslated = secondaryNames
            )
        )

        // Never returns a failure; the result echoes the input values rather than any saved state.
        return Result.success(
            MultilingualEntityUpdateResult(
                updatedPrimaryLanguageValue = LanguageMapper.toLanguageValue(primaryName),
                updatedSecondaryLanguageValues = LanguageMapper.toLanguageValues(secondaryNames)
            )
        )
    }
}
