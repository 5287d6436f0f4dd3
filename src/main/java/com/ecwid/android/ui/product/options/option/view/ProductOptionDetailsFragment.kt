/*
 * Shows and edits one product option: its name, its type dropdown, a "required" switch and a list
 * of values that can be reordered by dragging. The fragment is the view of
 * ProductOptionDetailsPresenterImpl, which calls the view-interface methods here and reaches back
 * through presenter.view. onBecomeVisible gives the presenter its starting option and registers it
 * on EventBus. It then builds the editor, refreshes it and fills the type dropdown. Option lookups
 * go through ProductOptionManager by product id and presenter.selectedIndex, with
 * presenter.pendingOption used while selectedIndex is -1. The inner OptionDetailsViewImpl and
 * DetailsViewActions work on the same lateinit view fields, so initViews(binding) must run before
 * any of them.
 */
package com.ecwid.android.ui.product.options.option.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.i0_2
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arguments.IntArgumentDelegate
import arguments.LongArgumentDelegate
import arguments.ArgDelegate as ParcelableArgumentDelegate
import app.clicks.DetailsClickListener
import com.ecwid.android.component.ConfirmationDialogFragment
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.data.products.objects.ProductOptionValue
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.HorizontalDivider
import com.ecwid.android.ui.product.options.optionvalue.view.ProductOptionValueActivity
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTitleWidget
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.myeshop.android.R
import androidx.activity.result.contract.ActivityResultContracts
import databinding.FragmentProductOptionDetailsBinding
import dialogs.addDefaultOkButton
import dialogs.createDialogBuilder
import org.greenrobot.eventbus.EventBus
import app.dialog2.FocusChangeListener as FocusChangeHandler
import app.dialog2.HapticType
import app.dialog2.Haptics
import app.keyboard.KeyboardHelper.hideKeyboardForFragment
import app.helpcenter.MultiActionClickListener
import app.keyboard.KeyboardHelper
import app.listeners.ProductOptionResultHandler
import app.ui.listeners2.ActionClickAction
import app.ui.listeners2.BackClickAction
import app.ui.listeners2.CheckedChangeHandler
import app.ui.listeners2.InfoAction
import app.ui.listeners2.InfoClickAction
import app.ui.listeners2.MenuItemAction
import app.ui.listeners2.NoOpAction
import app.ui.listeners2.OnFocusGainAction
import app.navigation4.NavigationHelper
import app.ui.listeners2.ProductOptionDetailsView
import app.ui.listeners2.ProductOptionValuesAdapter
import app.ui.listeners2.TypeSelectedAction
import app.ids2.OrderId as DeleteOptionEvent
import app.products.options.ProductOptionDetails
import app.products.options.ProductOptionDetailsPresenterImpl
import products.options.ProductOptionManager
import product.options.ProductOptionDefaults
import app.product.model.ProductOptionType
import app.product.repository.ProductsModel
import app.recycler.SwipeMoveCallback
import app.account2.ResourceStrings
import upgrade.UpgradeDialogs
import views.ViewUtils

/**
 * Acts as the ProductOptionDetailsView for its own presenter. View state lives in the lateinit
 * fields below, and option state lives in the presenter and in ProductOptionManager.
 */
class ProductOptionDetailsFragment :
    BaseViewBindingFragmentTemplate<FragmentProductOptionDetailsBinding>(),
    ProductOptionDetailsView {

    /**
     * Fragment arguments. The product id defaults to 0L and the option position to -1, the same
     * "no index" value that presenter.selectedIndex uses. onBecomeVisible copies the position into
     * selectedIndex only while selectedIndex is still -1.
     */
    var argProductId by LongArgumentDelegate("product_id", 0L)
    var argProductOption by ParcelableArgumentDelegate<ProductOption>("product_option")
    var argOptionPosition by IntArgumentDelegate("option_position", -1)

    private lateinit var cardWidget: CardWidget
    private lateinit var titleWidget: EditTitleWidget
    private lateinit var dropdownWidget: DropdownWidget
    private lateinit var requireSwitch: SwitchCompat
    private lateinit var valueContainer: LinearLayout
    private lateinit var divider: HorizontalDivider
    private lateinit var valuesList: RecyclerView
    private lateinit var addValueButton: ButtonWidget
    private lateinit var deleteButton: ButtonWidget
    private lateinit var progressBar: ProgressBar
    /**
     * Null until OptionDetailsViewImpl.showValues first runs, and replaced by a new instance on
     * each later call. Before that, every adapter?. call in this class does nothing.
     */
    private var adapter: ProductOptionValuesAdapter? = null

    /**
     * Built during construction with this fragment as its view. The presenter therefore holds a
     * reference back to the fragment, which the code reaches as presenter.view.
     */
    val presenter: ProductOptionDetailsPresenterImpl = ProductOptionDetailsPresenterImpl(this)

    /**
     * Refers to the SwipeMoveCallback object itself, not a new instance. Its moveListener is
     * reassigned in showValues to whichever adapter is current.
     */
    private val dragHelper = SwipeMoveCallback

    /**
     * Registered in a property initializer, which meets the AndroidX rule that
     * registerForActivityResult be called before the fragment is created. Results from
     * ProductOptionValueActivity go to ProductOptionResultHandler.
     */
    private val valueEditorLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ProductOptionResultHandler(this)
    )

    /**
     * Runs the haptic feedback on the card widget, so it needs initViews to have set cardWidget
     * first.
     */
    override fun onHaptic(hapticType: HapticType) {
        Haptics.performHaptic(cardWidget, hapticType)
    }

    override fun showEmptyNameError() {
        showErrorDialog(R.string.product_options_create_option_details_save_name_error_empty_name)
    }

    /**
     * Only hides the editor toolbar and the keyboard, through two different helpers. Leaving the
     * screen is done separately by close().
     */
    override fun closeAfterSave() {
        cardWidget.hideEditorToolbar()
        hideKeyboardForFragment(this)
        keyboard.KeyboardHelper.hideKeyboard(requireActivity())
    }

    override fun getProductId(): Long {
        return argProductId
    }

    override fun showUpgradeDialog() {
        UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.ProductLimit.instance)
    }

    // Runs after each refresh has set the name (updateName), in edit and create mode alike: it clears
    // the name field's error, not the name.
    override fun clearName() {
        titleWidget.setError(null)
    }

    override fun showVariationError() {
        showErrorDialog(R.string.product_options_error_with_variation)
    }

    override fun showInvalidPriceError() {
        showErrorDialog(R.string.product_options_create_option_details_create_value_error_incorrect_price)
    }

    /**
     * Titles are replaced before the index is set, so selectedIndex refers to the new list.
     * selectedIndex can be -1 when onBecomeVisible finds no matching title.
     */
    override fun setDropdownOptions(selectedIndex: Int, titles: ArrayList<String>, enabled: Boolean) {
        dropdownWidget.setMenuTitles(titles)
        dropdownWidget.setSelected(selectedIndex)
        dropdownWidget.setEnabled(enabled)
        dropdownWidget.setSelected(selectedIndex)
        dropdownWidget.setEnabled(enabled)
    }

    override fun getSelectedPosition(): Int {
        return argOptionPosition
    }

    override fun hideCardEditor() {
        cardWidget.showEditorToolbar()
    }

    /**
     * The divider stays visible as long as any of the name field, the dropdown or the require
     * switch is visible. Once all three are hidden, the divider is hidden too.
     */
    private fun updateDividerVisibility() {
        val hasContent = ViewUtils.isVisible(titleWidget) ||
                ViewUtils.isVisible(dropdownWidget) ||
                ViewUtils.isVisible(requireSwitch)
        ViewUtils.setVisible(divider, hasContent)
    }

    override fun showDropdown() {
        ViewUtils.hide(dropdownWidget)
        // Rechecks the divider after the dropdown's visibility has changed.
        updateDividerVisibility()
    }

    override fun showNameField() {
        ViewUtils.hide(titleWidget)
        // Rechecks the divider after the name field's visibility has changed.
        updateDividerVisibility()
    }

    /**
     * Turns off nested scrolling so that the surrounding NestedScrollView handles scrolling.
     * enterEditMode turns it back on and setRequireVisible turns it off again. The navigation menu
     * is inflated together with the two drag-handle item ids that updateDragHandles and
     * disableDragHandles later show or hide.
     */
    override fun setupData(savedInstanceState: Bundle?, binding: FragmentProductOptionDetailsBinding) {
        valuesList.layoutManager = LinearLayoutManager(context)
        valuesList.isNestedScrollingEnabled = false
        cardWidget.inflateNavigationMenu(
            R.menu.menu_product_options_list,
            R.id.menu_product_options_list_drag_handle,
            R.id.menu_product_options_list_disable_drag_handle,
        )
    }

    /**
     * The shared path for every single-message error dialog in this class: it takes a string
     * resource and adds a default OK button.
     */
    private fun showErrorDialog(messageRes: Int) {
        createDialogBuilder(requireContext())
            .setMessage(messageRes)
            .addDefaultOkButton()
            .show()
    }

    override fun getName(): String {
        return titleWidget.getText()
    }

    override fun onBecomeHidden() {
        // Hands teardown to presenter.reset. Any unregistering from EventBus after the
        // registration in onBecomeVisible would happen there.
        presenter.reset()
    }

    override fun showSaving() {
        ViewUtils.hide(deleteButton)
    }

    override fun showNetworkError() {
        showErrorDialog(R.string.error_network_absent)
    }

    override fun showUpdateError() {
        showErrorDialog(R.string.error_order_couldnt_save_changes)
    }

    override fun close() {
        NavigationHelper.getModalNavigator().exit()
    }

    /** Brings back the delete button that showSaving hid. */
    override fun onOptionRemoved() {
        showDeleteButton()
    }

    override fun setNameText(name: String?) {
        titleWidget.setText(name)
    }

    override fun showValidationError() {
        showErrorDialog(R.string.product_options_create_option_details_save_name_error_duplicate_name)
    }

    /**
     * Turns off price display and redraws every row. It does nothing if showValues has not yet
     * created an adapter.
     */
    override fun clearSelectionMode() {
        adapter?.let {
            it.showPrices = false
            it.notifyDataSetChanged()
        }
    }

    /**
     * The progress bar and the values list are toggled as a pair, so only one of them is visible
     * after either call.
     */
    override fun showValuesList() {
        ViewUtils.hide(progressBar)
        ViewUtils.show(View.VISIBLE, valuesList)
    }

    override fun showValuesProgress() {
        ViewUtils.show(View.VISIBLE, progressBar)
        ViewUtils.hide(valuesList)
    }

    override fun setDirty(required: Boolean) {
        // Changing isChecked fires the CheckedChangeHandler set in setupListeners whenever the
        // state actually changes, so the presenter hears about this programmatic change as well.
        requireSwitch.isChecked = required
    }

    /**
     * Opens the value editor for the given option with -1 as the value position. setPosition
     * passes a real row index in the same extra.
     */
    override fun openValueEditor(option: ProductOption) {
        val intent = Intent(requireActivity(), ProductOptionValueActivity::class.java)
        intent.putExtra("product_id", 0L)
        intent.putExtra("product_value_position", -1)
        intent.putExtra("product_option", option)
        intent.putExtra("is_gift_card", false)
        valueEditorLauncher.launch(intent)
    }

    /**
     * Looks for the current option in the manager's list for this product. When it is found there,
     * the stored entry is sent to the editor. When the list is missing or the index is out of
     * range, the current option is sent instead. Example: if the option is at index 2 of three
     * stored options, the third stored entry is sent.
     */
    override fun setPosition(position: Int) {
        val index = getProductOption()?.let { ProductOptionManager.indexOfOption(getProductId(), it) } ?: -1
        val option = if (index != -1) {
            ProductOptionManager.getOptions(getProductId())?.getOrNull(index) ?: getProductOption()
        } else {
            getProductOption()
        }
        // When no option can be resolved, nothing is launched.
        option?.let { originalOption ->
            val intent = Intent(requireActivity(), ProductOptionValueActivity::class.java)
            intent.putExtra("product_id", 0L)
            intent.putExtra("product_value_position", position)
            intent.putExtra("product_option", originalOption)
            intent.putExtra("is_gift_card", false)

            valueEditorLauncher.launch(intent)
        }
    }

    override fun showDeleteButton() {
        ViewUtils.show(View.VISIBLE, deleteButton)
    }

    /**
     * While selectedIndex is -1, returns the option kept in the presenter, which onBecomeVisible
     * first sets from the argument. Otherwise returns the manager's option at that index for this
     * product. Either branch can return null.
     */
    override fun getProductOption(): ProductOption? {
        return if (presenter.selectedIndex == -1) {
            presenter.pendingOption
        } else {
            ProductOptionManager.getOptionAt(
                presenter.selectedIndex,
                ProductOptionManager.getOptions(presenter.view.getProductId())
            )
        }
    }

    override fun showRequireSwitch() {
        ViewUtils.hide(requireSwitch)
        updateDividerVisibility()
    }

    override fun onBecomeVisible() {
        // The pending option is set before getProductOption is called below, so that the -1 branch
        // of getProductOption has the argument to return.
        presenter.pendingOption = argProductOption
        // Registers the presenter as an EventBus subscriber, which is where the delete event
        // posted from showDeleteOptionConfirmation is sent.
        EventBus.getDefault().register(presenter)

        // The progress bar stays up until the values are shown, including when the method returns
        // early because no option is found.
        showValuesProgress()

        val view = presenter.view

        var option = view.getProductOption()
        // With selectedIndex at -1, this is the same argument option again; otherwise it is the
        // manager's entry at that index.
        presenter.pendingOption = option
        if (presenter.selectedIndex != -1) {
            option = ProductOptionManager.getOptionAt(
                presenter.selectedIndex,
                ProductOptionManager.getOptions(view.getProductId())
            )
        }
        // Without an option, nothing after this point runs: no editor is built and the dropdown is
        // left unfilled.
        if (option == null) return

        val productId = view.getProductId()

        // The position from the argument is used only on the first showing. An index already set
        // in the presenter is kept unless reset changes it.
        if (presenter.selectedIndex == -1) {
            val position = view.getSelectedPosition()
            presenter.selectedIndex = position
        }

        val product = ProductsModel.selectedProduct

        // creating changes only when a selected product exists; otherwise the presenter's earlier
        // value is kept and passed on to updateEditor.
        if (product != null) {
            presenter.creating = product.isSearchable
        }

        val details = ProductOptionDetails(
            position = presenter.selectedIndex,
            productId = productId,
            option = option
        )

        // updateEditor must run before refresh, because the editor read on the next line is the
        // one that updateEditor sets up.
        presenter.updateEditor(details, presenter.creating)

        presenter.editor?.refresh()

        // The dropdown is filled only when the refreshed editor state contains an option.
        presenter.editor?.state?.option?.let {
            val type = it.type
            val currentTypeName = type.description

            val typesProvider = presenter.editor
            val state = typesProvider?.state
            val optionType = state?.option?.type
            // Reads the option type again through the editor and falls back to null. A null type
            // goes to the else branch below.
            val typeEnum = if (typesProvider != null && state != null && optionType != null) {
                optionType
            } else null

            // Chooses which list of types the user can switch between, based on the current type.
            // Size, select and radio share one list, the two text types share another, and any
            // other type, including null, gets dateTypes.
            val types = when {
                typeEnum == ProductOptionType.SIZE ||
                        typeEnum == ProductOptionType.SELECT ||
                        typeEnum == ProductOptionType.RADIO -> {
                    ProductOptionDefaults.choiceTypes
                }

                typeEnum == ProductOptionType.CHECKBOX -> {
                    ProductOptionDefaults.checkboxTypes
                }

                typeEnum == ProductOptionType.FILES -> {
                    ProductOptionDefaults.fileTypes
                }

                typeEnum == ProductOptionType.TEXTFIELD ||
                        typeEnum == ProductOptionType.TEXTAREA -> {
                    ProductOptionDefaults.textInputTypes
                }

                else -> {
                    ProductOptionDefaults.dateTypes
                }
            }

            // The index is found by matching descriptions. Example: if the list has three entries
            // and the current type's description is the second, the index is 1 and the dropdown is
            // enabled. A list with one entry leaves the dropdown disabled.
            val titles = ArrayList(types.map { entry -> entry.description })
            val selectedIndex = titles.indexOf(currentTypeName)

            view.setDropdownOptions(
                selectedIndex,
                titles,
                titles.size > 1
            )
        }
    }

    override fun showLastValueDeleteError() {
        showErrorDialog(R.string.product_options_create_option_details_error_delete_last_value)
    }

    /**
     * Copies the bound views into the lateinit fields. Every other method that touches a view
     * depends on this having run first.
     */
    override fun initViews(binding: FragmentProductOptionDetailsBinding) {
        cardWidget = binding.cardWidget
        titleWidget = binding.titleWidget
        dropdownWidget = binding.dropdownWidget
        requireSwitch = binding.requireSwitch
        valueContainer = binding.valueContainer
        divider = binding.divider
        addValueButton = binding.addValueButton
        deleteButton = binding.deleteButton
        valuesList = binding.valuesList
        progressBar = binding.progressBar
    }

    /**
     * Returns a new OptionDetailsViewImpl on each call. Each instance works on this fragment's
     * fields and adapter.
     */
    override fun createCallbacks(): OptionDetailsViewImpl {
        return OptionDetailsViewImpl()
    }

    /**
     * Shows or hides the name field, the values container, the dropdown and the delete button
     * together. Passing true also brings back a delete button that showSaving had hidden.
     */
    private fun setInputsEnabled(enabled: Boolean) {
        ViewUtils.setVisible(titleWidget, enabled)
        ViewUtils.setVisible(valueContainer, enabled)
        ViewUtils.setVisible(dropdownWidget, enabled)
        ViewUtils.setVisible(deleteButton, enabled)
    }

    /**
     * Logs the back click to analytics, then forwards it to the editor if one exists.
     */
    override fun initViews() {
        presenter.analytics.logBackClick()
        presenter.editor?.onBackClicked()
    }

    /**
     * Asks for confirmation before deleting the option. Deletion itself is never done here;
     * confirming only posts an event.
     */
    override fun showDeleteOptionConfirmation() {
        val dialogFragment =
            ConfirmationDialogFragment.Factory.newInstance(
                titleResId = R.string.product_options_create_option_details_delete_option_request,
                positiveResId = R.string.menu_delete,
                negativeResId = R.string.menu_cancel,
                positiveColorResId = R.color.orange_red
            )

        // getProductId is read only when the user taps the positive button, not when the dialog is
        // built.
        dialogFragment.positiveCallback = {
            EventBus.getDefault().post(DeleteOptionEvent(getProductId()))
        }

        // Shown through the child fragment manager under a fixed tag.
        dialogFragment.show(childFragmentManager, "confirmation_dialog_fragment")
    }

    override fun createViewActions(): DetailsViewActions {
        return DetailsViewActions()
    }

    override fun createBinding(inflater: LayoutInflater, rootView: ViewGroup?): FragmentProductOptionDetailsBinding {
        // Inflated without attaching to rootView. The base template decides where the view is
        // placed.
        val view = inflater.inflate(R.layout.fragment_product_option_details, rootView, false)

        // Looks up each required child in a fixed order. The first one missing throws a
        // NullPointerException naming its resource id, and the views after it are not looked up.
        val buttonsContainer = ViewUtils.findChildViewById(R.id.fragment_product_option_details_button_widget_add_value, view) as ButtonWidget?
        if (buttonsContainer != null) {
            val deleteButton = ViewUtils.findChildViewById(R.id.fragment_product_option_details_button_widget_delete_option, view) as ButtonWidget?
            if (deleteButton != null) {
                // The root view itself must be a CardWidget; if it is not, this cast throws
                // ClassCastException.
                val cardWidget = view as CardWidget
                val typeDropdown = ViewUtils.findChildViewById(R.id.fragment_product_option_details_dropdown_widget_choose_selection, view) as DropdownWidget?
                if (typeDropdown != null) {
                    val titleWidget = ViewUtils.findChildViewById(R.id.fragment_product_option_details_edit_title_widget_name, view) as EditTitleWidget?
                    if (titleWidget != null) {
                        val contentContainer = ViewUtils.findChildViewById(R.id.fragment_product_option_details_frame_layout_container, view) as NestedScrollView?
                        if (contentContainer != null) {
                            val divider = ViewUtils.findChildViewById(R.id.fragment_product_option_details_horizontal_divider, view) as HorizontalDivider?
                            if (divider != null) {
                                val valueContainer =
                                    ViewUtils.findChildViewById(R.id.fragment_product_option_details_linear_layout_value_container, view) as LinearLayout?
                                if (valueContainer != null) {
                                    val progressBar = ViewUtils.findChildViewById(R.id.fragment_product_option_details_recycler_view_progress, view) as ProgressBar?
                                    if (progressBar != null) {
                                        val valuesList =
                                            ViewUtils.findChildViewById(R.id.fragment_product_option_details_recycler_view_values_list, view) as RecyclerView?
                                        if (valuesList != null) {
                                            val requireSwitch =
                                                ViewUtils.findChildViewById(R.id.fragment_product_option_details_switch_require, view) as SwitchCompat?
                                            if (requireSwitch != null) {
                                                // The root CardWidget is passed twice, once as the
                                                // binding root and once as the card widget field.
                                                return FragmentProductOptionDetailsBinding(
                                                    cardWidget,
                                                    buttonsContainer,
                                                    deleteButton,
                                                    cardWidget,
                                                    typeDropdown,
                                                    titleWidget,
                                                    contentContainer,
                                                    divider,
                                                    valueContainer,
                                                    progressBar,
                                                    valuesList,
                                                    requireSwitch
                                                )
                                            } else {
                                                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fragment_product_option_details_switch_require)}")
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fragment_product_option_details_recycler_view_values_list)}")
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fragment_product_option_details_recycler_view_progress)}")
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fragment_product_option_details_linear_layout_value_container)}")
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fragment_product_option_details_horizontal_divider)}")
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fragment_product_option_details_frame_layout_container)}")
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fragment_product_option_details_edit_title_widget_name)}")
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fragment_product_option_details_dropdown_widget_choose_selection)}")
                }
            } else {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fragment_product_option_details_button_widget_delete_option)}")
            }
        } else {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fragment_product_option_details_button_widget_add_value)}")
        }
    }

    /**
     * Wires the views to their action classes, each built with this fragment. It uses the lateinit
     * fields, so initViews must run first.
     */
    override fun setupListeners(binding: FragmentProductOptionDetailsBinding) {
        cardWidget.setOnBackClickListener(BackClickAction(this))
        cardWidget.setOnEditorCancelClickListener(InfoClickAction(this))
        cardWidget.setOnEditorDoneClickListener(ActionClickAction(this))

        addValueButton.setOnClickListener(MultiActionClickListener(this, 2))

        deleteButton.setOnClickListener(DetailsClickListener(this, 5))

        dropdownWidget.onMenuOpenedListener = InfoAction(this)
        dropdownWidget.setSelectionListener(TypeSelectedAction(this))

        requireSwitch.setOnCheckedChangeListener(CheckedChangeHandler(this, 0))

        cardWidget.setNavigationToolbarMenuItemClickListener(MenuItemAction(this))

        val textField = titleWidget.editTextField
        val listener = OnFocusGainAction(this)

        // The edit field is passed to FocusChangeHandler along with OnFocusGainAction and
        // NoOpAction.
        textField.setOnFocusChangeListener(
            FocusChangeHandler(
                textField,
                listener,
                NoOpAction
            )
        )
    }

    override fun isEditable(): Boolean {
        return i0_2.p(requireContext())
    }

    companion object {}

    /**
     * Receives the presenter's value-list callbacks. As an inner class, it reads and replaces the
     * fragment's adapter and views directly.
     */
    inner class OptionDetailsViewImpl() :
        ProductOptionDetailsView.ValueListCallback {

        override fun showValues(values: List<ProductOptionValue>) {
            // Detaches the old adapter's ItemTouchHelper before the adapter is replaced, so that
            // only the new helper handles drag gestures on the list.
            adapter?.touchHelper?.attachToRecyclerView(null)
            adapter = ProductOptionValuesAdapter(
                values,
                presenter::onPositionChanged,
            ).also {
                // The delete is cancelled when presenter.handleBack() returns true. Otherwise the
                // progress bar is shown while the editor removes the value, and the list comes
                // back through a later showValues call.
                it.onDeleteListener = { value ->
                    if (!presenter.handleBack()) {
                        presenter.view.showValuesProgress()
                        presenter.editor?.removeChoice(value)
                    }
                }
            }

            valuesList.adapter = adapter

            // The shared dragHelper is pointed at the new adapter, and a new ItemTouchHelper is
            // created and attached. The helper is also stored on the adapter so the next
            // showValues call can detach it.
            adapter?.let { valuesAdapter ->
                dragHelper.moveListener = valuesAdapter
                val touchHelper = ItemTouchHelper(dragHelper)
                valuesAdapter.touchHelper = touchHelper
                touchHelper.attachToRecyclerView(valuesList)
            }
        }

        fun getValues(): List<ProductOptionValue> {
            // Returns an empty list until showValues has created an adapter.
            return adapter?.values ?: emptyList()
        }

        fun showRequireSelectionText() {
            requireSwitch.text =
                ResourceStrings.getString(R.string.product_options_create_option_details_require_selection)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onListChanged() {
            // Installs the set-default listener before redrawing the list. showValues creates an
            // adapter without this listener, so it is missing until onListChanged runs again.
            // clearAdapterListener removes it.
            adapter?.onSetDefaultListener = { value ->
                presenter.editor?.selectDefault(value)
            }
            adapter?.notifyDataSetChanged()
        }

        /**
         * The reverse of enterEditMode: it sets the switch visibility, shows the inputs again,
         * leaves edit mode on the adapter and turns nested scrolling back off.
         */
        fun setRequireVisible(visible: Boolean) {
            ViewUtils.setVisible(requireSwitch, visible)
            setInputsEnabled(true)

            adapter?.let {
                it.inEditMode = false
                it.notifyDataSetChanged()
            }
            valuesList.isNestedScrollingEnabled = false
        }

        override fun onDragOn() {
            // Enabled and unlocked, so only the disable-drag item is visible.
            updateDragHandles(locked = false)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun clearAdapterListener() {
            adapter?.onSetDefaultListener = null
            adapter?.notifyDataSetChanged()
        }

        override fun onDragReset() {
            // Disabled, so both drag items are hidden, just as disableDragHandles does.
            updateDragHandles(enabled = false)
        }

        override fun onDragLocked() {
            // Enabled and locked, so only the drag-handle item is visible.
            updateDragHandles(locked = true)
        }

        // Shows one of the two drag menu items depending on the lock state, or neither when disabled.
        private fun updateDragHandles(
            enabled: Boolean = true,
            locked: Boolean = true,
        ) {
            // Example: with enabled true and locked false, this item is hidden and the next one is
            // shown. With enabled false, both are hidden whatever locked is.
            cardWidget.setNavigationMenuItemVisible(
                R.id.menu_product_options_list_drag_handle,
                enabled && locked,
            )
            cardWidget.setNavigationMenuItemVisible(
                R.id.menu_product_options_list_disable_drag_handle,
                enabled && !locked,
            )
        }

        fun setTitle(title: String) {
            cardWidget.setTitle(title)
        }

        /**
         * Marks the adapter as being in edit mode and hides the switch and the inputs. It also
         * turns on nested scrolling, which setupData and setRequireVisible otherwise keep off.
         */
        fun enterEditMode() {
            adapter?.let {
                it.inEditMode = true
                it.notifyDataSetChanged()
            }
            ViewUtils.hide(requireSwitch)
            setInputsEnabled(false)
            valuesList.isNestedScrollingEnabled = true
        }
    }

    /**
     * The second set of view operations, returned by createViewActions. Like
     * OptionDetailsViewImpl, it works directly on the fragment's fields.
     */
    inner class DetailsViewActions() {

        fun setTitle(name: String) {
            cardWidget.setTitle(name)
        }

        fun hideAddButton() {
            ViewUtils.hide(addValueButton)
        }

        fun setRequiredHint() {
            // Puts the required-input label on the switch.
            // OptionDetailsViewImpl.showRequireSelectionText puts the require-selection label on
            // the same switch.
            requireSwitch.text =
                ResourceStrings.getString(R.string.product_options_create_option_details_switch_required_input)
        }

        /**
         * Hides both drag menu items, matching updateDragHandles called with enabled set to false.
         */
        fun disableDragHandles() {
            cardWidget.setNavigationMenuItemVisible(
                R.id.menu_product_options_list_drag_handle,
                false,
            )
            cardWidget.setNavigationMenuItemVisible(
                R.id.menu_product_options_list_disable_drag_handle,
                false,
            )
        }
    }


}
