/*
 * Shows a list of language values on a card-list screen, with its view model built by Koin from
 * two fragment arguments. createBinding inflates the layout and wraps the root and its recycler
 * view, initViews(binding) stores both in lateinit fields, setupListeners wires the toolbar
 * actions and item clicks, and setupData sets the title, toolbar and adapter. Because those fields
 * are lateinit, initViews(binding) has to run before setupListeners or setupData touch them. Each
 * renderState diffs the state's short descriptions against the adapter's own item list, then
 * copies the new list into it.
 */
package com.ecwid.android.features.multilingual.description.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arguments.ArgDelegate
import androidx.viewbinding.ViewBinding
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo
import com.ecwid.android.general.base.BaseCardWidget
import com.ecwid.android.mvvm.BaseMvvmFragment
import com.ecwid.android.uikit.widgets.CardListWidget
import databinding.MultilingualDescriptionEditorBinding
import app.descriptions.MultilingualDescriptionEditorState
import app.descriptions.MultilingualDescriptionEditorViewModel
import app.receipt.diff.ItemDiffCallback
import app.ui.click2.FragmentRefreshAction
import app.ui.click2.FragmentRetryAction
import app.ui.click2.LanguageListAdapter
import app.ui.click2.LanguageSelectionHandler
import app.ui.click2.RemoveCurrentLanguageAction
import app.editor.request.MultilingualIds
import app.editor.request.MultilingualLayoutIds
import app.navigation4.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources.StringIds
import views.ViewUtils

class MultilingualDescriptionEditorFragment :
    BaseMvvmFragment<MultilingualDescriptionEditorState, Unit, MultilingualDescriptionEditorViewModel, ViewBinding>() {
    var argumentEntityInfo by ArgDelegate<MultilingualEntityInfo?>("entity_info")
    var argumentEditorData by ArgDelegate<MultilingualDescriptionEditorData?>("editor_data")
    /**
     * Both arguments are nullable and go to the view model's factory in this order.
     */
    override val viewModel by viewModel<MultilingualDescriptionEditorViewModel> {
        parametersOf(
            argumentEntityInfo,
            argumentEditorData
        )
    }

    private lateinit var cardListWidget: CardListWidget
    private lateinit var recyclerView: RecyclerView
    private val adapter = LanguageListAdapter()

    override fun renderState(state: MultilingualDescriptionEditorState) {
        state as MultilingualDescriptionEditorState

        val languages = state.shortDescriptions
        // The first language's value becomes the adapter's hint text, and an empty list gives
        // null.
        val reference = languages.firstOrNull()?.languageValue

        val oldList = adapter.items
        val newList = languages

        // Compared before assigning, so ItemDiffCallback learns whether the hint changed even when
        // the item lists are equal.
        val hintTextChanged = adapter.hintText != reference
        adapter.hintText = reference

        val callback = ItemDiffCallback(oldList, newList, hintTextChanged)
        // Passing false turns off move detection, so a reordered item is dispatched as a removal
        // plus an insertion.
        val diffResult = DiffUtil.calculateDiff(callback, false)

        diffResult.dispatchUpdatesTo(adapter)

        // adapter.items is the same list as oldList, so it is updated in place after the updates
        // are dispatched. When the lists are equal the copy is skipped.
        if (oldList != newList) {
            oldList.clear()
            oldList.addAll(newList)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view: View = inflater.inflate(MultilingualLayoutIds.fragment_multilingual_description_editor, container, false)

        // The inflated root must be a CardListWidget, and the cast throws for any other view.
        val cardListWidget = view as CardListWidget

        val recyclerViewId = MultilingualIds.fragment_multilingual_description_editor_recycler_view_list


        // If the list view is absent, the else branch throws with the resource name of the missing
        // ID.
        val recyclerView = ViewUtils.findChildViewById(recyclerViewId, view) as RecyclerView?
        if (recyclerView != null) {

            // The root widget fills the first two constructor arguments.
            return MultilingualDescriptionEditorBinding(cardListWidget, cardListWidget, recyclerView)
        } else {
            val resourceName = view.getResources().getResourceName(recyclerViewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun initViews(binding: ViewBinding) {
        binding as MultilingualDescriptionEditorBinding
        this.cardListWidget = binding.cardListWidget
        this.recyclerView = binding.recyclerView
    }

    override fun initViews() {
        // The view model is told to cancel before navigation back begins.
        viewModel.cancelLanguage()
        NavigationHelper.instance.navigateBack()
    }

    override fun setupListeners(binding: ViewBinding) {
        binding as MultilingualDescriptionEditorBinding

        // These calls use the fields stored by initViews(binding), not the binding parameter.
        this.cardListWidget.setOnBackClickListener(FragmentRefreshAction(this))
        this.cardListWidget.setOnEditorCancelClickListener(FragmentRetryAction(this))
        this.cardListWidget.setOnEditorDoneClickListener(RemoveCurrentLanguageAction(this))

        adapter.onItemClick = LanguageSelectionHandler(this)
    }

    override fun setupData(bundle: Bundle?, binding: ViewBinding) {
        binding as MultilingualDescriptionEditorBinding

        val entityTypeName = argumentEntityInfo?.entityTypeName

        // Only these two types get a title, and any other type or a null entity info leaves the
        // widget's title unchanged.
        val titleId = when (entityTypeName) {
            "PRODUCT_DESCRIPTION" -> StringIds.product_details_multilingual_product_description_page_title
            "CATEGORY_DESCRIPTION" -> StringIds.category_details_multilingual_category_description_page_title

            else -> null
        }

        titleId?.also {
            this.cardListWidget.setTitle(it)
        }

        argumentEntityInfo?.let {
            // The creation type gets no title from the when above but does get the editor toolbar.
            if (it.entityTypeName == "CATEGORY_DESCRIPTION_CREATION") {
                cardListWidget.showEditorToolbar()
            }
        }

        // The done button type is set for every entity type, whether or not the editor toolbar was
        // shown.
        this.cardListWidget.setEditorDoneButtonType(BaseCardWidget.EditorButtonType.DONE)

        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is attached here, so renderState's dispatched updates reach the list only
        // after setupData has run.
        recyclerView.adapter = adapter
    }

    companion object
}
