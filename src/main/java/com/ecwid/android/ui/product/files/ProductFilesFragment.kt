/*
 * Shows a product's files in a card list and lets the user add files and edit their descriptions.
 * The adapter reports done, focus, menu and selection events either to the presenter or back to
 * this fragment. The card list's back, cancel and done buttons go to the presenter. Editing mode
 * is entered by onSavedSuccess and left by closeEditor, which also runs when the view is created,
 * so the screen opens outside it. The presenter is bound while the screen is visible and reset
 * when it is hidden. getProductId and getFileDescriptions expose the product id argument and the
 * adapter's edited descriptions.
 */
package com.ecwid.android.ui.product.files

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.click2.ClickHandler
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.myeshop.android.R
import app.databinding.ProductFilesBinding
import androidx.activity.result.contract.ActivityResultContracts
import app.product.files.FilePickedCallback
import app.dialog2.HapticType
import app.dialog2.Haptics
import keyboard.KeyboardHelper
import insets.applyFabInsets
import insets.applyListInsets
import app.product.model.ProductFile
import app.product.model.ProductFileEditedData
import app.product.files.BackButtonReference
import app.product.files.ClearEditorAction
import app.product.files.DoneButtonReference
import app.product.files.EditorCancelReference
import app.product.files.EditorSaveReference
import app.product.files.FileMenuAction
import app.product.files.OpenFileReference
import app.product.files.ProductFilesAdapter
import app.product.files.ProductFilesPresenterImpl
import app.product.files.ProductFilesScreen
import screenstate.ScreenState
import screenstate.ScreenStateRenderer
import views.ViewUtils

class ProductFilesFragment : BaseViewBindingFragmentTemplate<ProductFilesBinding>(), ProductFilesScreen {
    private lateinit var cardList: CardListWidget
    private lateinit var recyclerView: RecyclerView
    private lateinit var addButton: FloatingActionButton

    /**
     * True while the editor toolbar is shown; initViews uses it to choose between closing the
     * editor and leaving the screen.
     */
    private var editing = false

    private val adapter = ProductFilesAdapter()
    /**
     * Registered as a field so that it exists before the fragment is created, as the activity
     * result API requires; the picked content goes to FilePickedCallback.
     */
    private val pickFileLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), FilePickedCallback(this@ProductFilesFragment))
    val presenter = ProductFilesPresenterImpl()

    override fun showState(state: ScreenState) {
        ScreenStateRenderer.render(cardList, state)
    }

    override fun initViews() {
        // When editing, this records the back press, closes the editor and pushes descriptions.
        // Otherwise the presenter records it and closes the screen.
        if (editing) {
            presenter.analytics.trackBack()
            presenter.view?.closeEditor()
            presenter!!.updateDescriptions()
        } else {
            presenter.onBackButtonClick()
        }
    }

    override fun onBecomeVisible() {
        // Binding on each show and resetting on each hide ties the presenter's work to the
        // screen's visibility.
        presenter!!.bind(this)
    }

    override fun onBecomeHidden() {
        presenter!!.reset()
    }

    override fun bindViews(binding: ProductFilesBinding) {
        cardList = binding.cardList
        recyclerView = binding.recyclerView
        addButton = binding.addButton
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProductFilesBinding? {
        val view = inflater!!.inflate(R.layout.fragment_product_files, container, false) as CardListWidget

        // Each required child is looked up in turn; the last id tried names the missing one
        var missingId = R.id.fragment_product_files_floatingactionbutton_add
        val button = ViewUtils.findChildViewById(missingId, view) as FloatingActionButton?
        if (button != null) {
            missingId = R.id.fragment_product_files_recyclerview
            val list = ViewUtils.findChildViewById(missingId, view) as RecyclerView?
            if (list != null) {
                // The root card list serves both as the binding root and as its card list field.
                return ProductFilesBinding(view, view, button, list)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners(binding: ProductFilesBinding) {
        adapter.onDoneAction = DoneButtonReference(presenter)
        adapter.onFocusGain = ClearEditorAction(this@ProductFilesFragment)
        adapter.onFileMenuClick = FileMenuAction(this@ProductFilesFragment)
        adapter.onFileSelected = OpenFileReference(presenter)
        addButton.setOnClickListener(ClickHandler(this@ProductFilesFragment, 6))
        cardList.apply {
            // The card list's back, cancel and done buttons all call the same presenter, which is
            // bound and reset with the screen's visibility.
            setOnBackClickListener(BackButtonReference(presenter!!))
            setOnEditorCancelClickListener(EditorCancelReference(presenter!!))
            setOnEditorDoneClickListener(EditorSaveReference(presenter!!))
        }

    }

    override fun setupData(savedInstanceState: Bundle?, binding: ProductFilesBinding) {
        // The adapter and layout manager are attached once per view, and the insets keep the add
        // button and the list clear of the system bars.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        addButton.applyFabInsets()
        recyclerView.applyListInsets()
    }

    override fun onHaptic(type: HapticType) {
        Haptics.performHaptic(cardList, type)
    }

    override fun getProductId(): Long {
        // Throws if the fragment has no arguments; a missing key yields 0.
        return requireArguments().getLong("product_id")
    }

    override fun closeEditor() {
        ViewUtils.show(View.VISIBLE, addButton)
        editing = false
        cardList.hideEditorToolbar()
        // Hides the keyboard through the focused view, if there is one, and also through the
        // activity.
        KeyboardHelper.hideKeyboard(requireActivity().currentFocus)
        activity?.let { KeyboardHelper.hideKeyboard(it) }
    }

    override fun onSavedSuccess() {
        ViewUtils.hide(addButton)
        // Entering edit mode hides the add button and shows the editor toolbar, which is the
        // reverse of closeEditor.
        editing = true
        cardList.showEditorToolbar()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showFiles(files: List<ProductFile>) {
        // Skips the full rebind when the new list equals the current one element by element.
        if (adapter.files != files) {
            adapter.files = files
            adapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts every new view outside editing mode, with the add button shown and the editor
        // toolbar hidden.
        closeEditor()
    }

    override fun showLoading() {
        // Opens the system content picker for any MIME type; the result returns through
        // pickFileLauncher's callback.
        pickFileLauncher.launch("*/*")
    }

    override fun getFileDescriptions(): List<ProductFileEditedData> {
        // Returns a new list of the edited entries, so entries added to the adapter's map later do
        // not appear in it.
        return adapter.descriptions.values.toList()
    }

}
