package app.editor.request

import app.multilingual.editor.MultilingualEditorViewModel
import app.category2.MultilingualNameUpdater
import app.reflect.ClassNameFormatter
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Looks up entity info by type, not position. If it is missing, this fails with a Koin parameter
 * error naming the type.
 */
internal val EntityDetailsFactory = { scope: Scope, holder: ParametersHolder -> 
	val entityInfo: MultilingualEntityInfo = holder.getOrNull()
		?: throw DefinitionParameterException("No value found for type '${ClassNameFormatter.format(MultilingualEntityInfo::class)}'")

	MultilingualEditorViewModel(
		entityId = entityInfo.entityId,
		entityTypeName = entityInfo.entityTypeName,
		nameUpdater = scope.get<MultilingualNameUpdater>(named(entityInfo.entityTypeName)),
	)
}
