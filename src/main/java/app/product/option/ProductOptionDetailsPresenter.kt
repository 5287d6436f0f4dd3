/*
 * Runs the editing of one value of a product option. bind reads the option, the value position and
 * the value from the view, builds a ProductOptionValueDetails state and chooses an add or a remove
 * editor. It then fills the view from that editor's details. Later edits to the name, price,
 * modifier type or default flag are written into state and handed to the editor, which saves,
 * syncs or navigates. Update results arrive as EventBus events on the main thread. bind registers
 * the presenter and must run before the other methods, because they dereference state and binder
 * with !!; reset unregisters it and drops the view.
 */
package app.product.option

import app.dialog2.HapticType
import app.logging3.AppLog
import app.option.view.OptionValueView
import app.orderformat.AppFormatters
import app.productoption.AddOptionValueEditor
import app.productoption.OptionValueEditor
import app.productoption.ProductOptionValueDetails
import app.productoption.RemoveOptionValueEditor
import app.product.model.ProductOptionType
import app.products.options.ProductOptionDetails
import app.product.event2.ProductUpdated
import app.ids2.ProductId
import product.options.ProductOptionDefaults
import products.options.ProductOptionManager
import presenter.ViewContract
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.data.products.objects.ProductOptionValue
import com.ecwid.android.products.model.events.updating.ProductUpdateError
import navigation.SaveTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import logging.Logger2
import java.io.IOException

class ProductOptionDetailsPresenter : ViewContract<Any> {

    val tracker = AppLog.get(Logger2("Product Option Details / Value"))

    var view: OptionValueView? = null
    /**
     * Replaced by copies when edits are applied, so each change is assigned to binder.details
     * again; otherwise the editor would keep the old instance.
     */
    var state: ProductOptionValueDetails? = null
    /**
     * Stays null until bind runs with a non-null view.
     */
    private var binder: OptionValueEditor? = null

    private val refresher = SaveTracker()

    override fun reset() {
        EventBus.getDefault().unregister(this)
        this.view = null
    }

    fun saveOptionDetails() {
        val option = view?.getProductOption()
        // The isNew check comes before the null check on the view's option, so a new option only
        // calls the tracker and writes nothing.
        if (state!!.optionDetails.isNew()) {
            refresher.track()
            return
        }
        if (option == null) return
        updateOption(option)
        binder!!.details = state!!

        val details = binder!!.details!!.optionDetails
        // Writes the option back using the option's index within the product's options and the
        // product id.
        ProductOptionManager.replaceChoices(details.position, details.productId, details.option)

    }

    fun applyValueName() {
        view?.hideKeyboard()

        val value = state!!.optionValue!!
        view?.getValueName()?.let { newValue ->
            if (!binder!!.validate(newValue)) {
                view?.resetValue()
                return
            }
            value.text = newValue
            // If the view gives no price, the price becomes 0.0.
            value.priceModifier = view?.getPrice() ?: 0.0
            // The value object is already changed in place; the copy gives state a new instance,
            // which the next line passes to the editor.
            state = state!!.copy(
                optionValue = value
            )
            binder!!.details = state!!
            binder!!.save()
            view?.onHaptic(HapticType.CONFIRM)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValueDeletedError(error: ProductId?) {
        // The error event only hides progress and signals a rejection; state is not touched.
        view?.hideProgress()
        view?.onHaptic(HapticType.REJECT)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValueSaved(event: ProductUpdated) {
        view?.onHaptic(HapticType.CONFIRM)
        refresher.track()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValueUpdatedError(e: ProductUpdateError?) {
        // With no view attached, the error is ignored.
        val view = view ?: return
        view.resetValue()
        val errorType = e!!.getErrorType()

        when (errorType) {
            // A plan restriction calls the tracker and reopens the keyboard, then returns before
            // the option is restored.
            ProductUpdateError.ErrorType.MERCHANT_PLAN_RESTRICTION -> {
                refresher.track()
                view.showKeyboard()
                return
            }
            else -> {}
        }


        val error = e.error
        // A missing product calls the tracker and stops with no further view changes.
        if (error is ProductUpdateError.ProductNotFoundException) {
            refresher.track()
            return
        }

        var refreshNeeded = false
        // The tracker is called only when the error's cause is an IOException.
        if (error.cause is IOException) {
            view.focusInput()
            refreshNeeded = true
        }
        if (refreshNeeded) refresher.track()

        view.showEmptyState()

        // When the failed request carries options, the option at the stored option index is put
        // back into state.
        val choices = e.request.options
        if (choices != null) updateOption(
            choices.get(state!!.optionDetails.position)
        )
        // The value's position is looked up again in the restored option, so it matches that
        // option's choices.
        state!!.let { s ->
            state = state?.copy(
                position = ProductOptionManager.indexOfValue(
                    s.optionDetails.productId, s.optionDetails.option, s.optionValue!!
                )
            )
        }
        binder!!.details = state!!
        view.onHaptic(HapticType.REJECT)
    }

    fun bind(v: Any?) {
        val view = v as OptionValueView?
        EventBus.getDefault().register(this)

        this.view = view

        view?.let { v ->
            val fileId: Long = v.getOptionId()
            val option: ProductOption = v.getProductOption()

            val position = v.getPosition()
            // A position of -1 or one past the end, e.g. 2 with two choices, gives a new empty
            // value. Otherwise the manager's stored value is used, or choices[position] if the
            // manager returns null.
            val value: ProductOptionValue = if (position != -1 && position < option.choices.size)
                ProductOptionManager.getOptionValue(position, fileId, option) ?: option.choices.get(position)
            else
                ProductOptionValue()

            var p = position
            if (p == -1)
                // A new value has no position from the view, so one is looked up with
                // indexOfValue.
                p = ProductOptionManager.indexOfValue(fileId, option, value)

            // This index is the option's place among the product's options, not the value's place
            // among the choices.
            val optionPos = ProductOptionManager.indexOfOption(fileId, option)
            val details = ProductOptionDetails(
                productId = fileId,
                option = option,
                position = optionPos
            )

            state = ProductOptionValueDetails(
                details,
                value,
                p
            )
        }

        view?.let {
            // An unknown position or an empty value gets the add editor. A value with a position
            // and text, e.g. position 3 named "Red", gets the remove editor.
            binder = when {
                state!!.position == -1 || !state!!.optionValue!!.isNotEmpty
                -> AddOptionValueEditor(it, state!!)
                else -> RemoveOptionValueEditor(it, state!!)
            }
        }

        binder!!.apply {
            // A default value is shown with setInStock(false).
            this.view.setInStock(!details!!.isDefault)
            this.view.setDescription(details!!.optionValue!!.text)
            with(details!!.optionValue) value@{
                // Gives the index of the modifier type's symbol in the suffix list, or -1 if the
                // symbol is not listed.
                val priceModType = ProductOptionDefaults.suffixes
                    .indexOf(this!!.priceModifierType!!.symbol())
                // Zero and positive prices take the "+" sign; negative prices take the dash entry.
                val priceSign =
                    ProductOptionDefaults.signs.indexOf(if (this.priceModifier >= 0) "+" else "\u2014")
                AppFormatters.priceFormatter.apply(this.priceModifier)
                val price = this.priceModifier
                this@apply.view.showPrice(priceModType, priceSign, price)
            }
            details!!.optionDetails!!.let { details ->
                when {

                    // Required options and checkbox options start with a cleared input.
                    details.option!!.required -> this.view.clearInput()
                    details.option!!.type == ProductOptionType.CHECKBOX -> this.view.clearInput()
                }
            }
        }
    }

    /** Removes the value (a value not yet added is only left). */
    fun deleteOptionValue() {
        view?.hideKeyboard()
        binder!!.navigate()
    }

    /** Makes the value the option's default; it is saved with the value. */
    fun setDefaultValue() {
        val details = state!!
        // The flag is set on the value object itself, so state and the editor's details share the
        // change before syncChoices.
        details.optionValue.isDefault = true
        binder!!.details = details
        binder!!.syncChoices()
        // A default value cannot be deleted: the default label replaces the delete button.
        view?.setInStock(false)
        view?.setValueName(view?.getValueName() ?: details.optionValue.text)
        view?.onHaptic(HapticType.CONFIRM)
    }

    /** [position] indexes the modifier type list the screen shows (ProductOptionDefaults.suffixes). */
    fun changeModifier(position: Int) {
        // An index outside the list gives a null symbol, so no type matches and the current type
        // is kept.
        val symbol = ProductOptionDefaults.suffixes.getOrNull(position)
        changePriceModifierType(ProductOptionValue.PriceModifierType.values().firstOrNull { it.symbol() == symbol })
    }

    /** Leaves the value screen without saving. */
    fun dismissOptionValue() {
        view?.hideKeyboard()
        refresher.track()
    }

    /**
     * A null type keeps the current type. For a percent type, a price below -100 is replaced with
     * -100.0 and shown in the view, e.g. -150 becomes -100.0.
     */
    fun changePriceModifierType(priceModifierType: ProductOptionValue.PriceModifierType?) {
        var price = view?.getPrice() ?: 0.0
        // The price is stored before the percent check and is then overwritten with the possibly
        // clamped price.
        state!!.optionValue!!.priceModifier = price
        val modifierType = priceModifierType ?: state!!.optionValue!!.priceModifierType
        if (modifierType.isPercent && price < -100) {
            price = -100.0
            view?.showMaxPercent(price)
        }
        state!!.optionValue!!.priceModifierType = modifierType
        state!!.optionValue!!.priceModifier = price
    }

    private fun updateOption(option: ProductOption) {
        // Only the option is replaced; the product id and the option index are kept.
        state = state!!.copy(optionDetails = state!!.optionDetails.copy(option = option))
    }
}
