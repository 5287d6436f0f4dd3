/*
 * Builds the multilingual description editor view model. It resolves a loader and a saver, both
 * qualified by the entity type name, and hands the entity id and any editor data on to the
 * loader's definition as its own parameters.
 */
package app.editor.request

import app.analytics5.EventTracker
import app.multilingual.LanguageSource
import app.descriptions.MultilingualDescriptionEditorViewModel
import com.ecwid.android.features.multilingual.description.view.MultilingualDescriptionEditorData
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal val EntityEditorPresenterFactory = { scope: Scope, holder: ParametersHolder ->
	val entityInfo = holder.get<MultilingualEntityInfo>(0)
	val editorData = holder.values.getOrNull(1) as? MultilingualDescriptionEditorData
	MultilingualDescriptionEditorViewModel(
		entityId = entityInfo.entityId,
		entityType = entityInfo.entityTypeName,
		translationLoader = scope.get<LanguageSource>(named(entityInfo.entityTypeName), EntityParametersProvider(entityInfo, editorData)),
		descriptionSaver = scope.get<EventTracker>(named(entityInfo.entityTypeName)),
	)
}
