/*
 * Holds the category creation screen state and fills it from editor results that arrive as sticky
 * EventBus events. The view model registers with the default bus when created and unregisters in
 * onCleared. Each handler first drops events it does not own, then removes the sticky copy so it
 * is not delivered again, and merges the result through updateState. publishCategory opens a
 * single-language or multilingual description editor, chosen by isMultilingualStore, and that
 * editor's result comes back through the matching handler. withLoading tracks running work in
 * asyncTasksCounter, and emitEffect sends one-shot effects.
 */
package app.cart3

import app.account2.FeatureFlags
import app.base.BaseViewModel
import app.categories.CategoryManager
import app.category2.CategoryCreationMultilingualNameUpdated
import app.descriptions.MultilingualDescriptionEditorResult
import app.editor.request.MultilingualDescriptionEditorFactory
import app.navigation4.NavigationHelper
import app.productdetails.HtmlCleanupCoroutine
import app.screens.DescriptionEditorScreen2
import app.ui.click2.DescriptionType
import app.util3.AppHelpers
import mapping.LanguageMapper
import com.ecwid.android.features.multilingual.description.view.MultilingualDescriptionEditorData
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo
import kotlinx.coroutines.Job
import customtabs.TabsCallback
import description.DescriptionEditorResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CategoryCreationViewModel : BaseViewModel<CategoryCreationState, CategoryEffect>() {

    // Child of the view model scope; a failing job does not cancel its siblings.
    internal val scope = AppHelpers.plus(
        viewModelScope,
        SupervisorJob(viewModelScope.coroutineContext[Job])
    )
    internal val repository = CategoryManager
    private val settings = FeatureFlags

    private val eventBus: EventBus = EventBus.getDefault()
    internal val counter = TabsCallback(2)

    init {
        // This is the only place the flag is set, and trimmedTranslations and publishCategory
        // branch on it.
        updateState { it.copy(isMultilingualStore = settings.hasMultipleLocations()) }

        // Sticky subscribers receive an already-posted matching event during register, so the
        // handlers below can run before init completes.
        eventBus.register(this)
    }

    override fun createInitialState(): CategoryCreationState {
        return CategoryCreationState()
    }

    /**
     * The counter goes up before the block and down after it. The decrement runs in a finally
     * block, so it always runs; failures and cancellation still reach the caller.
     */
    suspend fun withLoading(block: suspend () -> Unit) {
        // Overlapping calls stack: two running blocks give 2, and hasAsyncTasks stays true until
        // both have decremented.
        updateState { it.copy(asyncTasksCounter = it.asyncTasksCounter + 1) }

        try {
            block()
        } finally {
            updateState { it.copy(asyncTasksCounter = it.asyncTasksCounter - 1) }
        }
    }

    /**
     * A pure helper. It gives null for single-language stores whatever is passed, and null for
     * null input. Otherwise it trims each value and keeps every key, so {"de": " Hut "} becomes
     * {"de": "Hut"}.
     */
    fun trimmedTranslations(
        state: CategoryCreationState,
        translations: Map<String, String>?
    ): Map<String, String>? {
        return if (state.isMultilingualStore) {
            translations?.mapValues { it.value.trim() }
        } else {
            null
        }
    }

    fun publishCategory() {
        val currentState = state.value
        // The multilingual editor gets an empty entity id and the creation description type; its
        // result returns through onMultilingualDescriptionEditorResult.
        if (currentState.isMultilingualStore) {
            val primaryValue =
                LanguageMapper.toLanguageValue(currentState.categoryDescription)
            val secondaryValues =
                LanguageMapper.toLanguageValues(currentState.categoryDescriptionTranslated)
            val entityInfo = MultilingualEntityInfo(
                "",
                DescriptionType.CATEGORY_DESCRIPTION_CREATION
            )
            val editorData = MultilingualDescriptionEditorData(primaryValue, secondaryValues)
            NavigationHelper.currentNavigator.navigate(
                MultilingualDescriptionEditorFactory(
                    entityInfo,
                    editorData
                )
            )
        } else {
            // The "single_language" request tag must equal the string checked in
            // onDescriptionEditorResult, or the edited text is dropped.
            NavigationHelper.currentNavigator.navigate(
                DescriptionEditorScreen2(
                    null,
                    currentState.categoryDescription,
                    "single_language"
                )
            )
        }
    }

    fun emitEffect(effect: CategoryEffect) {
        // Launching lets non-suspending callers emit; the emit runs in scope, so it stops when the
        // view model scope is cancelled.
        scope.launch {
            commands.emit(effect)
        }
    }

    override fun onCleared() {
        // Without this, the default bus keeps a reference to the cleared view model and still
        // calls its handlers.
        eventBus.unregister(this)

        super.onCleared()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDescriptionEditorResult(result: DescriptionEditorResult) {
        // Returning before removeStickyEvent leaves results with other tags sticky for their own
        // subscribers.
        if (result.requestTag != "single_language") {
            return
        }

        eventBus.removeStickyEvent(result)

        scope.launch(Dispatchers.Main) {
            // A null text becomes an empty description, and the short description is taken from
            // its HTML after cleanup.
            val description = result.descriptionText.orEmpty()
            val shortDescription = HtmlCleanupCoroutine(description).clean()

            updateState {
                it.copy(
                    categoryDescription = description,
                    categoryShortDescription = shortDescription
                )
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMultilingualCategoryNameUpdated(result: CategoryCreationMultilingualNameUpdated) {
        // Only events for entity id "0" are handled; all others are left sticky.
        if (result.entityId != "0") {
            return
        }

        eventBus.removeStickyEvent(result)

        updateState { state ->
            val name = result.name ?: state.categoryName
            val translated = LinkedHashMap(state.categoryNameTranslated).apply {
                putAll(result.nameTranslated)
            }

            state.copy(
                categoryName = name,
                categoryNameTranslated = translated,
                showCategoryNameError = false
            )
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMultilingualDescriptionEditorResult(result: MultilingualDescriptionEditorResult) {
        // There is no filter here, so every MultilingualDescriptionEditorResult is consumed and
        // applied.
        eventBus.removeStickyEvent(result)

        scope.launch(Dispatchers.Main) {
            val primaryValue = result.primaryValue
            val description = primaryValue.languageValue
            // The primary language is removed from the secondaries: with primary en and
            // secondaries en and de, only de remains. An empty list becomes null and then an empty
            // map.
            val secondaryValues = result.secondaryValues
                .filter { it.languageCode != primaryValue.languageCode }
                .run { ifEmpty { null } }

            // If a language code appears twice, associate keeps the later value.
            val descriptionTranslated: Map<String, String> = secondaryValues?.associate {
                it.languageCode to it.languageValue
            } ?: emptyMap()
            val shortDescription = HtmlCleanupCoroutine(description).clean()

            updateState {
                it.copy(
                    categoryDescription = description,
                    categoryShortDescription = shortDescription,
                    categoryDescriptionTranslated = descriptionTranslated
                )
            }
        }
    }

}
