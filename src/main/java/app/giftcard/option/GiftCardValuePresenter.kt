/*
 * Drives the edit screen for one gift card option value. For options that are not new, it writes
 * edits through ProductOptionManager. For new options, it writes them straight into the option's
 * choices. It also reacts to update results posted on the EventBus. state must be set before
 * saveValue, applyValue, hasSelectedValue or updateOption run, since each dereferences it with !!.
 * When view is null, calls through it do nothing.
 */
package app.giftcard.option

import app.dialog2.HapticType
import app.ids2.ProductId
import app.logging3.AppLog
import app.orderformat.AppFormatters
import app.product.event2.ProductUpdated
import app.productoption.ProductOptionValueDetails
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.data.products.objects.ProductOptionValue
import com.ecwid.android.products.model.events.updating.ProductUpdateError
import org.greenrobot.eventbus.Subscribe
import logging.Logger2
import navigation.SaveTracker
import org.greenrobot.eventbus.ThreadMode
import products.options.ProductOptionManager
import java.io.IOException

class GiftCardValuePresenter {

    init {
        AppLog.instance
    }

    val logger = Logger2("Product Option Details / Value")

    var view: GiftCardValueView? = null
    var state: ProductOptionValueDetails? = null

    val saveTracker = SaveTracker()

    /**
     * For an existing option, stores the view's current option in state and passes it to
     * replaceChoices at the option's position, but only while a view is present. For a new option
     * it only calls saveTracker.track.
     */
    fun saveValue() {
        val productOption = view?.productOption

        if (!state!!.optionDetails.isNew()) {
            if (productOption != null) {
                updateOption(productOption)

                // This is read after updateOption, so the option sent is the one just taken from
                // the view.
                val productOptionValueDetails = state!!
                val productId = productOptionValueDetails.optionDetails.productId
                ProductOptionManager.replaceChoices(
                    productOptionValueDetails.optionDetails.position,
                    productId,
                    productOptionValueDetails.optionDetails.option
                )
            }
        } else {
            saveTracker.track()
        }
    }

    /**
     * Copies the view's price modifier into the value, formats it as the value's text and commits
     * the value. With no view, the modifier is set to 0.0 and nothing after the formatting step
     * runs.
     */
    fun applyValue() {
        view?.showProgress()
        val value = state!!.optionValue
        // The value is changed in place, so the copied state below holds the same instance.
        value.priceModifier = view?.priceModifier ?: 0.0000

        val s = view?.run {
            AppFormatters.euroFormatter.apply(priceModifier)
        }
        if (s != null) {
            value.text = s
            state = state!!.copy(optionValue = value)

            // Both branches pass the option's position and true. A value with a selected position
            // goes to setDefaultValue, and any other value goes to addValue.
            if (!state!!.optionDetails.isNew()) {
                if (hasSelectedValue()) {
                    val productOptionValueDetails = state!!
                    val productId = productOptionValueDetails.optionDetails.productId
                    val position = productOptionValueDetails.optionDetails.position
                    ProductOptionManager.setDefaultValue(productId, position, productOptionValueDetails.optionValue, true)
                } else {
                    val productOptionValueDetails = state!!
                    ProductOptionManager.addValue(
                        productOptionValueDetails.optionDetails.productId,
                        productOptionValueDetails.optionDetails.position,
                        productOptionValueDetails.optionValue,
                        true
                    )
                }
            } else {
                // A new option is only edited locally until it is saved as a whole
                val valueList: MutableList<ProductOptionValue>
                // For example, choices [A, B, C] with position 1 become [A, edited, C]. removeAt
                // throws if position is past the end of choices.
                if (hasSelectedValue()) {
                    val choices = state!!.choices
                    valueList = ArrayList(choices)
                    val position = state!!.position
                    valueList.removeAt(position)
                    val optionValue = state!!.optionValue
                    valueList.add(position, optionValue)
                } else {
                    val choices = state!!.optionDetails.option.choices
                    valueList = ArrayList(choices)
                    // The first value added to an optional option is marked default, so empty
                    // choices give [value] with isDefault true.
                    if (valueList.isEmpty() && !state!!.optionDetails.option.required) {
                        val optionValue = state!!.optionValue
                        optionValue.isDefault = true
                    }

                    val optionValue = state!!.optionValue
                    valueList.add(optionValue)
                }

                state!!.optionDetails.option.choices = valueList
                // Walks state.choices and leaves isDefault true only on entries equal to the
                // edited value.
                if (state!!.isDefault) {

                    val listIterator = state!!.choices.listIterator()
                    while (listIterator.hasNext()) {
                        val optionValue = listIterator.next()
                        optionValue.isDefault = optionValue == state!!.optionValue
                    }

                }

                view?.setProductOption(state!!.optionDetails.option)
            }

            view?.onHaptic(HapticType.CONFIRM)
        }
    }


    /**
     * True when the value has a position (not -1) and is not empty. This decides replace versus
     * append, and setDefaultValue versus addValue.
     */
    fun hasSelectedValue(): Boolean {
        return state!!.run {
            position != -1 && optionValue.isNotEmpty
        }
    }

    /**
     * Replaces the option through copies, so state gets new details objects.
     */
    fun updateOption(option: ProductOption) {
        val productOptionValueDetails = state!!
        val optionDetails = productOptionValueDetails.optionDetails.copy(option = option)

        state = productOptionValueDetails.copy(optionDetails = optionDetails)
    }


    /**
     * EventBus calls these handlers on the main thread. This one receives a ProductId as its
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValueDeletedError(productId: ProductId) {
        view?.showDeleteError()
        view?.onHaptic(HapticType.REJECT)

    }

    /**
     * Every ProductUpdated event counts as a save, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValueSaved(valueSaved: ProductUpdated?) {
        saveTracker.track()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValueUpdatedError(event: ProductUpdateError) {
        // With no view the event is dropped, and state is not updated.
        val view = view ?: return
        view.hideProgress()
        val reason = event.getErrorType()
        // A plan restriction ends handling here, with no option error, restore or haptic.
        if (reason == ProductUpdateError.ErrorType.MERCHANT_PLAN_RESTRICTION) {
            saveTracker.track()
            view.showPlanRestriction()
            return
        }

        // A network cause still falls through to the generic option error below.
        if (event.error.cause is IOException) {
            view.showNetworkError()
            saveTracker.track()
        }

        view.showOptionError()
        val list = event.request.options
        if (list != null) {
            // Restores the option at this option's position from the failed request. get throws if
            // the list has no entry there.
            updateOption(list.get(state!!.optionDetails.position))
        }
        view.onHaptic(HapticType.REJECT)

        // Find where the edited value now sits in the restored option
        state = state!!.copy(position = ProductOptionManager.indexOfValue(
            state!!.optionDetails.productId,
            state!!.optionDetails.option,
            state!!.optionValue
        ))
    }

}
