/*
 * Edits a custom order item's name, quantity and price inside a card widget, driving an
 * OrderDetailsPresenter that is created on first access and then reused. createBinding checks the
 * three edit widgets, bindViewBinding caches them, and setupListeners routes value changes, card
 * back, cancel and done clicks, and keyboard actions to handler objects that wrap the presenter or
 * this fragment. When the fragment becomes visible it registers as the presenter's view,
 * subscribes the presenter on EventBus and renders the presenter's state. When hidden it resets
 * the presenter. The presenter reports back through the CustomItemView methods to show the item,
 * errors and progress.
 */
package com.ecwid.android.ui.order.customitem.view

import keyboard.KeyboardHelper as ActivityKeyboard
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import arguments.StringArgumentDelegate
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.LongEditTextWidget
import com.myeshop.android.R
import app.customitem.CustomItemBackHandler
import app.customitem.CustomItemCancelHandler
import app.customitem.CustomItemKeyHandler
import app.customitem.CustomItemNameHandler
import app.customitem.CustomItemPriceHandler
import app.customitem.CustomItemQuantityHandler
import app.customitem.CustomItemSaveHandler
import app.customitem.CustomItemView
import databinding.CustomItemBinding
import app.keyboard.KeyboardHelper
import app.navigation4.NavigationHelper
import org.greenrobot.eventbus.EventBus
import app.orders2.CustomItem
import app.orderdetails2.OrderDetailsPresenter
import app.resources2.ViewIds
import views.findChildViewById

internal class CustomItemFragment : BaseViewBindingFragmentTemplate<CustomItemBinding>(), CustomItemView {

    /**
     * The Lazy defers building the presenter until presenter is first read, and every later read
     * returns that same instance.
     */
    val presenterProvider: Lazy<OrderDetailsPresenter> = lazy { OrderDetailsPresenter() }

    val presenter
        get() = presenterProvider.value

    private lateinit var priceEditText: DecimalEditTextWidget

    private lateinit var quantityEditText: LongEditTextWidget

    private lateinit var nameEditText: EditTextWidget

    private lateinit var cardWidget: CardWidget

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CustomItemBinding {
        val view = inflater.inflate(R.layout.fragment_custom_item, container, false)
        // The root must be a CardWidget. It is passed twice to the binding, once as the root and
        // once as the card widget.
        val widget = view as CardWidget
        // id of the child view being looked up, reported if it is missing
        var missingId = R.id.fragment_custom_item_edit_text_widget_name
        // Each lookup sets missingId first, so a missing price widget, for example, is reported by
        // the price id.
        val name = findChildViewById(R.id.fragment_custom_item_edit_text_widget_name, view) as EditTextWidget?
        if (name != null) {
            missingId = R.id.fragment_custom_item_edit_text_widget_price
            val price = findChildViewById(R.id.fragment_custom_item_edit_text_widget_price, view) as DecimalEditTextWidget?
            if (price != null) {
                missingId = R.id.fragment_custom_item_edit_text_widget_quantity
                val quantity = findChildViewById(R.id.fragment_custom_item_edit_text_widget_quantity, view) as LongEditTextWidget?
                if (quantity != null) {
                    return CustomItemBinding(widget, widget, name, price, quantity)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindViewBinding(binding: CustomItemBinding) {
        cardWidget = binding.cardWidget
        nameEditText = binding.nameEditText
        quantityEditText = binding.quantityEditText
        priceEditText = binding.priceEditText
    }

    override fun setupListeners(binding: CustomItemBinding) {
        // Every handler gets the same lazily created presenter, so it is built here at the latest.
        nameEditText.setValueChangeListener(CustomItemNameHandler(presenter))
        quantityEditText.valueChangedListener = CustomItemQuantityHandler(presenter)
        priceEditText.valueChangedListener = CustomItemPriceHandler(presenter)

        cardWidget.setOnBackClickListener(CustomItemBackHandler(presenter))
        cardWidget.setOnEditorCancelClickListener(CustomItemCancelHandler(presenter))
        cardWidget.setOnEditorDoneClickListener(CustomItemSaveHandler(presenter))

        // handle keyboard actions
        nameEditText.setOnEditorActionListener(CustomItemKeyHandler(this))
        // Each edit widget gets its own CustomItemKeyHandler, and all of them point at this
        // fragment.
        quantityEditText.setOnEditorActionListener(CustomItemKeyHandler(this))
        priceEditText.setOnEditorActionListener(CustomItemKeyHandler(this))
    }

    override fun initViews() {
        presenter.screenTracker.trackBack()
        presenter.view?.close()
        NavigationHelper.navigateBack()
    }

    override fun onBecomeVisible() {
        // Inside run, this is the presenter, so the view needs the labelled fragment reference and
        // EventBus registers the presenter, not the fragment.
        presenter.run {
            view = this@CustomItemFragment
            EventBus.getDefault().register(this)
            showItem(state)
        }
        onDismiss()
    }

    override fun onBecomeHidden() {
        // Reset on each hide, so the next onBecomeVisible starts from whatever state reset leaves.
        presenter.reset()
    }

    /**
     * Backed by the ARG_REQUEST_TAG argument and returned as-is by getSourceId.
     */
    private val argumentRequestTag: String by StringArgumentDelegate(ARG_REQUEST_TAG)

    override fun onItemUpdated() {
        // Clears any empty-name error once the item changes.
        nameEditText.setError(null)
    }

    override fun showNameError() {
        nameEditText.setError(getString(R.string.order_edit_custom_item_empty_name))
    }

    override fun close() {
        // The keyboard is hidden first, then the card's editor toolbar.
        onKeyboardDone()
        cardWidget.hideEditorToolbar()
    }

    override fun getSourceId(): String =
        argumentRequestTag

    override fun onDismiss() {
        cardWidget.showEditorToolbar()

        // The keyboard is requested for the price widget's inner EditText, found by
        // ViewIds.content. A flags value of 0 asks for no special show behaviour.
        val content = priceEditText.findViewById<EditText>(ViewIds.content)
        KeyboardHelper.inputMethodManager.showSoftInput(content, 0)
    }

    override fun showProgress() {
        cardWidget.setProgressVisibility(true)
    }

    override fun showQuantityError() {
        // Unlike the name error, this one is passed as a string resource id.
        quantityEditText.setError(R.string.order_item_option_quantity_should_be_greater_than_zero)
    }

    override fun showItem(item: CustomItem) {
        nameEditText.setText(item.name)
        quantityEditText.applyValue(item.quantity)
        // Name, quantity and price are all overwritten from the item, and then keyboard focus goes
        // to price.
        priceEditText.applyValue(item.price)
        priceEditText.showKeyboard()
    }

    override fun onKeyboardDone() {
        // Both keyboard helpers are called, one scoped to this fragment and one to the host
        // activity.
        KeyboardHelper.hideKeyboardForFragment(this)
        ActivityKeyboard.hideKeyboard(requireActivity())
    }

    override fun showError(message: String?) {
        // Any presenter error message is shown as helper text under the price field. A null
        // message is passed through unchanged.
        priceEditText.setHelperText(message)
    }

    companion object {
        const val ARG_REQUEST_TAG = "request_tag"
    }
}
