/*
 * Turns the category form state into a CategoryCreationData request and runs its
 * CategoryCreateHandler under withLoading in the view model's scope; a blank name stops early with
 * a state reset.
 */
package clicklisteners

import app.cart3.CategoryCreateHandler
import app.cart3.CategoryCreationViewModel
import app.cart3.ResetSelectionLambda
import category.CategoryCreationData
import app.events.EventRegistrar
import com.ecwid.android.categories.creation.view.CategoryCreationFragment
import kotlinx.coroutines.launch

class CategoryCreateButtonClick(
    private val fragment: CategoryCreationFragment,
) : Function0<Unit> {
    override fun invoke() {
        EventRegistrar.register(fragment)
        // -1 means no parent category
        val parentCategoryId = fragment.parentCategoryId.takeIf { it != -1L }
        val viewModel = fragment.viewModel
        val state = viewModel.state.value
        // The name is trimmed before the blank check and the request, so "  Shoes " is sent as
        // "Shoes" and "   " counts as blank.
        val name = state.categoryName.trim().toString()
        if (name.isBlank()) {
            viewModel.updateState(
                update = ResetSelectionLambda
            )
            return
        }
        val nameTranslations = viewModel.trimmedTranslations(state, state.categoryNameTranslated)
        val descriptionTranslations = viewModel.trimmedTranslations(state, state.categoryDescriptionTranslated)
        val description = state.categoryDescription.trim().toString()
        val request = CategoryCreationData(
            name = name, nameTranslated = nameTranslations, parentCategoryId = parentCategoryId,
            description = description,
            descriptionTranslated = descriptionTranslations,
            enabled = state.isCategoryEnabled,
        )
        val handler = CategoryCreateHandler(viewModel, request)
        // invoke returns once the coroutine is launched; the handler runs later in
        // viewModel.scope.
        viewModel.scope.launch { viewModel.withLoading { handler.handle() } }
    }
}
