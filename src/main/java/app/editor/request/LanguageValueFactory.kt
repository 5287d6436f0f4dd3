/*
 * Builds a LanguageValueSource from the editor data at parameter index 1, copying its primary
 * value and its secondary language values.
 */
package app.editor.request

import com.ecwid.android.features.multilingual.description.view.MultilingualDescriptionEditorData
import app.multilingual.LanguageValueSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LanguageValueFactory = { scope: Scope, holder: ParametersHolder -> 
	holder.get<MultilingualDescriptionEditorData>(1)
		.let { data ->
			LanguageValueSource(
				value = data.primaryLanguageValue,
				values = data.secondaryLanguageValues,
			)
		}
}
