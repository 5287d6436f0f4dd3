/*
 * Builds the multilingual name editor view model from a MultilingualEntityInfo parameter, using
 * the entity id as the title and the type name as the subtitle.
 */
package app.editor.request

import app.multilingual.editor.MultilingualEditorViewModel
import app.category2.MultilingualNameUpdater
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal val EntityDetailsFactory = { scope: Scope, holder: ParametersHolder -> 
	val entityInfo: MultilingualEntityInfo = holder.getOrNull()
		?: throw DefinitionParameterException("No value found for type '${MultilingualEntityInfo::class.getFullName()}'")

	MultilingualEditorViewModel(
		title = entityInfo.entityId,
		subtitle = entityInfo.entityTypeName,
		dataSource = scope.get<MultilingualNameUpdater>(named(entityInfo.entityTypeName)),
	)
}
