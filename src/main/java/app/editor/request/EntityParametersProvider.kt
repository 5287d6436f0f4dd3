/*
 * Provides Koin parameters lazily as a function value, putting the entity id at index 0 and the
 * editor data, which may be null, at index 1.
 */
package app.editor.request

import com.ecwid.android.features.multilingual.description.view.MultilingualDescriptionEditorData
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class EntityParametersProvider(
	private val entityInfo: MultilingualEntityInfo,
	private val editorData: MultilingualDescriptionEditorData?,
) : () -> ParametersHolder {
	/**
	 * The null editor data is still passed, so the entity id and the data keep fixed positions for
	 * the definitions that read them by index.
	 */
	override fun invoke(): ParametersHolder = parametersOf(
		entityInfo.entityId,
		editorData,
	)
}
