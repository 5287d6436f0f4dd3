/*
 * Drives the option details screen from product events on the event bus, keeping one option editor
 * presenter and rewriting its state as saves, deletions, resets and errors arrive. Every handler
 * first drops events whose product id differs from the view's. updateEditor picks the editor type;
 * onProductUpdated, onOptionDeleted, deleteOptionAt and onResetChanges change its state, and
 * position -1 in that state means the option is not yet placed in the product's list. Handlers
 * receive events only while this object is registered, and reset unregisters it.
 */
package app.products.options

import app.ui.listeners2.ProductOptionDetailsView
import app.navigation4.NavigationHelper
import app.dialog2.HapticType
import app.ids2.ItemId
import app.ids2.OrderId
import app.ids2.ProductId
import app.ids2.ProductOptionRef
import app.product.event2.ProductUpdated
import app.product.model.ProductEditedData
import app.product.options2.OptionBasePresenter
import app.product.options2.OptionCreatePresenter
import app.product.options2.OptionDetailPresenter
import app.product.options2.OptionEditPresenter
import app.product.options2.OptionMode
import app.product.options2.OptionViewPresenter
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.products.model.events.updating.ProductUpdateError
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import products.options.ProductOptionManager
import logging.Logger2
import java.io.IOException

class ProductOptionDetailsPresenterImpl(val view: ProductOptionDetailsView) : ProductOptionDetailsPresenter {

    var pendingOption: ProductOption? = null
    /**
     * -1 means no option has been selected yet; updateEditor treats that as the first option, and
     * onProductUpdated sets it to the last option's index once a new option is saved.
     */
    var selectedIndex = -1
    var editor: OptionBasePresenter? = null
    /**
     * Set by firstOptionAdded and handed to onSelectionChanged when an update arrives while the
     * editor is in EXIT_MODE.
     */
    private var firstOptionPending = false
    /**
     * Passed to updateEditor as choicesChanged after a new option is saved, so true yields an
     * OptionViewPresenter.
     */
    var creating = false
    val analytics = Logger2("Product Option Details")

    override fun reset() {
        EventBus.getDefault().unregister(this)
    }

    private fun isSameProduct(productId: Long): Boolean = view.getProductId() == productId

    /**
     * choicesChanged wins and gives OptionViewPresenter. Otherwise the first option with values
     * available gets OptionEditPresenter in EDIT_MODE, a later one OptionBasePresenter, a first
     * one without values OptionCreatePresenter, and the rest OptionDetailPresenter. Example:
     * selectedIndex 2 with values available gives OptionBasePresenter in VIEW_MODE.
     */
    fun updateEditor(option: ProductOptionDetails, choicesChanged: Boolean) {
        val editor = when {
            choicesChanged ->
                OptionViewPresenter(option, view)
            else -> {
                val firstOption = selectedIndex == -1
                when {
                    firstOption && option.option.areValuesAvailable() ->
                        OptionEditPresenter(option, view, OptionMode.EDIT_MODE)
                    option.option.areValuesAvailable() ->
                        OptionBasePresenter(option, view, OptionMode.VIEW_MODE)
                    !option.option.areValuesAvailable() && firstOption ->
                        OptionCreatePresenter(option, view, OptionMode.VIEW_MODE)
                    else ->
                        OptionDetailPresenter(option, view, OptionMode.VIEW_MODE)
                }
            }
        }
        this.editor = editor
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductUpdated(event: ProductUpdated) {
        if (!isSameProduct(event.productId)) return

        // Runs for every matching update, before the editor is checked.
        view.closeAfterSave()
        val editor = editor
        val data = event.data
        if (editor != null) {
            // A unique name means the option is no longer among the product's options (it was
            // deleted), so the screen closes, with no state refresh and no haptic.
            if (editor.isNameUnique()) {
                NavigationHelper.navigateBack()
                return
            }
            // Position -1 means the saved option was new or was removed by deleteOptionAt, so it
            // is rebound to the product's last option; with 4 options, position and selectedIndex
            // both become 3.
            if (editor.state.position == -1) {
                val product = event.product
                val newOption = product.options.size - 1
                this.selectedIndex = newOption
                val newState = editor.state.copy(
                    option = product.options.last(),
                    position = newOption
                )
                editor.state = newState
                // updateEditor replaces this.editor, so the block below works on the new editor,
                // not the local one.
                updateEditor(newState, creating)
            }
        }

        this.editor?.run {
            // run is inline, so these returns leave onProductUpdated itself: EXIT_MODE, a missing
            // options list or a null entry at the position all skip the haptic below.
            if(mode == OptionMode.EXIT_MODE) {
                onSelectionChanged(firstOptionPending)
                return
            }
            val options = data.options ?: return
            val option = options[state.position] ?: return
            val newState = state.copy(option = option)
            state = newState
            refresh()
        }

        // Reached only when there is no editor or the editor was refreshed.
        view.onHaptic(HapticType.CONFIRM)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun firstOptionAdded(event: ItemId) {
        if (isSameProduct(event.value)) {
            firstOptionPending = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteValueError(event: ProductId) {
        if (isSameProduct(event.value)) {
            view.showLastValueDeleteError()
            view.showValuesList()
            view.onHaptic(HapticType.REJECT)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionDeleted(event: OrderId) {
        if (!isSameProduct(event.value)) return

        val editor = this.editor ?: return
        val productId = editor.state.productId
        val position = editor.state.position
        // When the manager reports the name unique at this position, the option is removed from
        // the cached list; otherwise the screen only goes back to the values list.
        if (ProductOptionManager.isNameUnique(position, productId)) {
            productId deleteOptionAt position
        } else {
            view.showValuesList()
            view.onOptionRemoved()
        }
        view.onHaptic(HapticType.CONFIRM)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetChanges(event: ProductOptionRef) {
        if (!isSameProduct(event.productId)) return
        this.editor?.run {
            val newState = state?.copy(option = event.option)
            if (newState != null) {
                editor?.state = newState
                editor?.refresh()
            }
        }
    }

    // Removes the option from the cached list in place, only when that list is mutable.
    private infix fun Long.deleteOptionAt(position: Int) {
        val options = ProductOptionManager.getOptions(this) as? ArrayList<ProductOption>
        if (options != null) {
            options.removeAt(position)
            // The sync sends the list after removeAt, so it holds every option except the removed
            // one.
            ProductOptionManager.store.syncProductUpdate(
                this,
                ProductEditedData(options = options)
            )
        }
        // With position -1, the next onProductUpdated treats the editor as holding a new option
        // and rebinds it to the last one.
        editor?.state = editor!!.state.copy(position = -1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValueUpdatedError(error: ProductUpdateError) {
        if (!isSameProduct(error.productId)) return

        // A network cause closes the screen and reports the network problem, skipping the generic
        // error and haptic.
        if (error.error.cause is IOException) {
            view.close()
            view.showNetworkError()
            return
        }
        if (error.getErrorType() == ProductUpdateError.ErrorType.MERCHANT_PLAN_RESTRICTION) {
            view.showUpgradeDialog()
            return
        }

        val editor = editor
        // Only an EDIT_MODE editor, which updateEditor makes for a first option with values, gets
        // its prices repaired before the error is shown.
        if(editor is OptionEditPresenter) {
            editor?.state?.let { state ->
                val productId = state.productId
                val options = ProductOptionManager.getOptions(productId)?.toMutableList() ?: return@let
                // The option being edited is taken to be the last one; with 3 options that is
                // index 2.
                val optionToUpdate = options.size - 1

                // mapIndexed only walks the options with their indexes; its result is not kept,
                // and the change lands by setting negative price modifiers of the last option's
                // choices to 0.0 in place.
                options.mapIndexed { i, option ->
                    if(i == optionToUpdate) {
                        option.choices.filter { value ->
                            value.priceModifier < 0.0
                        }.forEach {
                            it.priceModifier = 0.0
                        }
                    }
                }

                ProductOptionManager.store.syncProductUpdate(
                    productId,
                    ProductEditedData(options = options))
            }
        }

        // Shown for every error that gets past the network and plan checks, including after the
        // price repair.
        view.showUpdateError()
        view.onHaptic(HapticType.REJECT)
    }

    override fun onPositionChanged(position: Int) {
        // Does nothing while no editor exists.
        editor?.openChoice(position)
    }

    /**
     * Returns true and closes only when the view is not editable; false leaves the back press to
     * the caller.
     */
    fun handleBack(): Boolean {
        return if (!view.isEditable()) {
            view.close()
            true
        } else {
            false
        }
    }
}
