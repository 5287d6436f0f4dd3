package app.descriptions

import app.analytics5.EventTracker
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.ecwid.android.multilingual.LanguageValue
import app.ui.click2.DescriptionType
import app.multilingual.editor.DisplayedLanguageValue
import html.htmlToHtml
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import locale.getLocalizedLanguageName
import app.multilingual.LanguageSource
import translations.applyDescriptions

class MultilingualDescriptionEditorViewModel(
    val entityId: String,
    val entityType: String,
    val translationLoader: LanguageSource,
    val descriptionSaver: EventTracker,
) : BaseViewModel<MultilingualDescriptionEditorState, Unit>() {

    /**
     * This child of the viewModelScope job is cancelled with the ViewModel, but one failed launch
     * does not cancel its siblings.
     */
    val scope = viewModelScope + SupervisorJob(viewModelScope.coroutineContext.job)

    init {
        translationLoader.apply {
            start()
            // The listener is set before the load is launched, so the loaded results reach
            // onTranslationsLoaded.
            setListener(this@MultilingualDescriptionEditorViewModel::onTranslationsLoaded)
        }

        scope.launch {
            translationLoader.load()
        }
    }

    private fun onTranslationsLoaded(primaryLanguage: LanguageValue, shortFormLanguages: List<LanguageValue>) {
        // State is updated on the main dispatcher, whatever thread the listener fires on.
        scope.launch(Dispatchers.Main) {
            // The primary language comes first, and short-form entries with its code are dropped.
            // For example, primary en with [en, de] gives [en, de].
            val allLanguages = listOf(primaryLanguage) + shortFormLanguages.filterNot { it.languageCode == primaryLanguage.languageCode }
            val languages = allLanguages.map { language ->
                DisplayedLanguageValue(
                    languageCode = language.languageCode,
                    languageName = getLocalizedLanguageName(language.languageCode),
                    languageValue = language.languageValue.htmlToHtml() ?: language.languageValue,
                )
            }

            updateState {
                // Descriptions are applied only if earlier ones exist, so the first load from the
                // empty initial state skips this step.
                val fullDescription = it.fullDescriptions.isNotEmpty()

                if (fullDescription) {
                    // Any entityType other than these three strings applies nothing.
                    when (entityType) {
                        "PRODUCT_DESCRIPTION" ->
                            applyDescriptions(DescriptionType.PRODUCT_DESCRIPTION, allLanguages, it.fullDescriptions)
                        "CATEGORY_DESCRIPTION_CREATION",
                        "CATEGORY_DESCRIPTION" ->
                            applyDescriptions(DescriptionType.CATEGORY_DESCRIPTION, allLanguages, it.fullDescriptions)
                        else ->
                            Unit
                    }
                }

                return@updateState MultilingualDescriptionEditorState(
                    fullDescriptions = allLanguages,
                    shortDescriptions = languages,
                )
            }
        }
    }

    override fun createInitialState(): MultilingualDescriptionEditorState {
        return MultilingualDescriptionEditorState(
            emptyList(),
            emptyList(),
        )
    }

    /**
     * Stops the loader that was started in init.
     */
    override fun onCleared() {
        translationLoader.stop()
        super.onCleared()
    }
}
