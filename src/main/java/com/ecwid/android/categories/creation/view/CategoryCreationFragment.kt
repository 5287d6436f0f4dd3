/*
 * A screen for creating a category, built on the base MVVM fragment. Each view gets a listener
 * object constructed with this fragment. The view model publishes CategoryCreationState snapshots
 * to renderState and one-off CategoryEffect commands to handleCommand. renderState compares each
 * snapshot with the last one it drew, kept in state, and rewrites the name field, its error and
 * the status text only when their inputs changed. Progress and the description are redrawn on
 * every call. The name is an editor in single-language stores and a read-only row in multilingual
 * ones.
 */
package com.ecwid.android.categories.creation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.i_2
import androidx.viewbinding.ViewBinding
import arguments.LongArgumentDelegate as LongArgument
import app.cart3.CategoryCreationState
import app.cart3.CategoryCreationViewModel
import app.cart3.CategoryEffect
import clicklisteners.ActionClickListener
import clicklisteners.ActionClickListener2
import clicklisteners.CategoryCreateButtonClick
import clicklisteners.CategoryCreationBackPressed
import clicklisteners.CategoryCreationBackPressedRef
import clicklisteners.CategoryNameChanged
import clicklisteners.ItemClickListener
import clicklisteners.ViewActionClickListener
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineEditView
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.mvvm.BaseMvvmFragment
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.myeshop.android.R
import app.account2.FeatureFlags
import app.account2.ResourceStrings
import app.databinding.CategoryCreationBinding
import upgrade.UpgradeDialogs
import app.events.EventRegistrar
import focus.FocusRunnable
import app.dialog2.Haptics
import org.koin.androidx.viewmodel.ext.android.viewModel
import views.setVisible

class CategoryCreationFragment : BaseMvvmFragment<CategoryCreationState, CategoryEffect, CategoryCreationViewModel, CategoryCreationBinding>() {
    /**
     * Koin view-model delegate; the viewModel getter reads its value, creating the instance on
     * first access.
     */
    private val viewModelLazy = viewModel<CategoryCreationViewModel>()

    override val viewModel: CategoryCreationViewModel
        get() = viewModelLazy.value

    /**
     * Read from the fragment arguments under parent_category_id, with -1 given as the default.
     */
    var parentCategoryId: Long by LongArgument("parent_category_id", -1L)

    override fun onInit() {
        EventRegistrar.register(this)
        // Creates the view model now, so it is registered for the editors' results before any
        // editor opens.
        viewModel
    }

    lateinit var cardWidget: CardWidget
    lateinit var sectionNameAndStatus: SectionWithLinearContentView
    lateinit var categoryNameEdit: OneLineEditView
    lateinit var categoryNameView: OneLineView
    lateinit var categoryStatusView: OneLineView
    lateinit var addDescriptionButton: ButtonWidget
    lateinit var categoryDescriptionView: OneLineView

    override fun initViews(binding: CategoryCreationBinding) {
        with(binding) {
            cardWidget = fragmentCategoryCreationCardWidget
            sectionNameAndStatus = fragmentCategoryCreationSectionNameAndStatus
            categoryNameEdit = fragmentCategoryCreationEditCategoryName
            categoryNameView = fragmentCategoryCreationViewCategoryName
            categoryStatusView = fragmentCategoryCreationViewCategoryStatus
            addDescriptionButton = fragmentCategoryCreationButtonWidgetAddDescription
            categoryDescriptionView = fragmentCategoryCreationViewCategoryDescription
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CategoryCreationBinding {
        return CategoryCreationBinding.inflate(inflater, container, false)
    }

    override fun setupListeners(binding: CategoryCreationBinding) {
        with(binding) {
            cardWidget.setOnBackClickListener(CategoryCreationBackPressed(this@CategoryCreationFragment))
            cardWidget.setOnEditorCancelClickListener(CategoryCreationBackPressedRef(this@CategoryCreationFragment))
            cardWidget.setOnEditorDoneClickListener(CategoryCreateButtonClick(this@CategoryCreationFragment))
            categoryNameEdit.onTextChangedListener = CategoryNameChanged(this@CategoryCreationFragment)
            categoryNameView.setOnClickListener(ActionClickListener(this@CategoryCreationFragment, 0))
            categoryStatusView.setOnClickListener(ViewActionClickListener(this@CategoryCreationFragment, 0))
            addDescriptionButton.setOnClickListener(ItemClickListener(this@CategoryCreationFragment, 0))
            categoryDescriptionView.setOnClickListener(ActionClickListener2(this@CategoryCreationFragment, 0))
        }
    }

    override fun setupData(savedInstanceState: Bundle?, binding: CategoryCreationBinding) {
        with(binding) {
            cardWidget.showEditorToolbar()
            // The name editor is focused after layout via post only when hasMultipleLocations() is
            // false; the same check guards the re-focus on a blank-name error.
            if (!FeatureFlags.hasMultipleLocations()) {
                categoryNameEdit.post(FocusRunnable(categoryNameEdit, 1))
            }
        }
    }

    override fun renderState(newState: CategoryCreationState) {
        val state = newState

        cardWidget.setHorizontalProgressBarVisibleElseGone(state.hasAsyncTasks)
        // When nothing has been drawn yet, this.state is null, so the two flags below are true and
        // the first render always runs the name block.
        val categoryNameChanged = state.categoryName != this.state?.categoryName
        val multilanguageChanged =
            this.state == null || state.isMultilingualStore != this.state?.isMultilingualStore

        val validationChanged =
            this.state == null || state.showCategoryNameError != this.state?.showCategoryNameError
        // Example: if only hasAsyncTasks differs between two states, all three flags are false and
        // the editor's value is not assigned again.
        if (categoryNameChanged || multilanguageChanged || validationChanged) {
            // Multilingual stores get the name in the read-only row and other stores get it in the
            // editor; exactly one of the two is made visible.
            if (state.isMultilingualStore) {
                categoryNameView.updateValue(state.categoryName, null)
            } else {
                categoryNameEdit.value = state.categoryName
            }
            categoryNameView.setVisible(state.isMultilingualStore)
            categoryNameEdit.setVisible(state.isMultilingualStore.not())

            // On a blank name the section shows the error message and the editor is focused again;
            // when the flag is false, the error text is cleared.
            if (state.showCategoryNameError) {
                sectionNameAndStatus.setErrorText(R.string.category_creation_blank_name_error)

                if (!FeatureFlags.hasMultipleLocations()) {
                    categoryNameEdit.post(FocusRunnable(categoryNameEdit, 1))
                }
            } else {
                sectionNameAndStatus.setErrorText(null)
            }
        }
        // The status string is looked up only on the first render or when the enabled flag flips.
        if (this.state == null || state.isCategoryEnabled != this.state?.isCategoryEnabled) {
            val textRes = if (state.isCategoryEnabled) {
                R.string.product_availability_enabled
            } else {
                R.string.product_availability_disabled
            }
            categoryStatusView.updateValue(ResourceStrings.getString(textRes), null)
        }

        // The description row and the add button swap visibility on hasShortDescription at every
        // render.
        categoryDescriptionView.updateValue(state.categoryShortDescription, null)
        categoryDescriptionView.setVisible(state.hasShortDescription)
        addDescriptionButton.setVisible(state.hasShortDescription.not())

        // This is stored last so that every comparison above sees the previously drawn state.
        this.state = state
    }

    override fun handleCommand(command: CategoryEffect) {
        // Each effect is a one-off action: the category-limit upgrade dialog, a network error
        // through i_2, or haptic feedback on the card widget with the type the effect carries.
        when (val effect = command) {
            CategoryEffect.DismissEffect -> {
                UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.CategoryLimit.instance)
            }
            CategoryEffect.ResetEffect -> {
                i_2.showNetworkError()
            }
            is CategoryEffect.PerformHapticFeedback -> {
                Haptics.performHaptic(cardWidget, effect.feedbackType)
            }
        }
    }

    /**
     * Holds the last state passed to renderState and stays null until the first render, which
     * makes every diffed block run.
     */
    private var state: CategoryCreationState? = null

    companion object
}
