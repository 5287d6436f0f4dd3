/*
 * A fragment that shows a card with an editable order note and implements the view interface that
 * a PrivateNotePresenter drives. When it becomes visible, it attaches itself to the presenter and
 * registers the presenter on the default EventBus. Unless the note state is already modified, it
 * also asks the orders repository to load the order, with a SuccessEventPoster for the result.
 * User input goes through handler objects wired in setupListeners, which the presenter answers by
 * calling back into the view methods that toggle the editor toolbar, keyboard, progress and note
 * text.
 */
package com.ecwid.android.ui.order.orderprivatenote.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.i_2
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import databinding.OrderPrivateNoteBinding
import org.greenrobot.eventbus.EventBus
import app.dialog2.HapticType
import app.dialog2.Haptics
import keyboard.KeyboardHelper as ActivityKeyboardHelper
import app.events.EventRegistrar
import app.keyboard.KeyboardHelper
import app.navigation4.NavigationHelper
import app.order.privatenote.PrivateNotePresenter
import order.privatenote.BackPressedHandler
import order.privatenote.CancelEditHandler
import order.privatenote.DoneActionHandler
import order.privatenote.NoteFocusHandler
import order.privatenote.NoteTextHandler
import order.privatenote.PrivateNoteView
import order.privatenote.SaveNoteHandler
import app.orders2.SuccessEventPoster

/**
 * This fragment allows to create or edit private note for order
 */
class OrderPrivateNoteFragment : BaseViewBindingFragmentTemplate<OrderPrivateNoteBinding>(),
    PrivateNoteView {
    /**
     * Assigned in bindViewBinding, which must run before setupListeners, onHaptic or any view
     * method; otherwise the lateinit access throws.
     */
    private lateinit var cardWidget: CardWidget
    private lateinit var editTextWidget: EditTextWidget
    val presenter = PrivateNotePresenter()

    override fun onHaptic(haptic: HapticType) {
        Haptics.performHaptic(cardWidget, haptic)
    }

    /**
     * Logs the back action, then saves if the editor toolbar is showing; if the presenter has no
     * view, the comparison with true fails and it navigates back instead.
     */
    override fun initViews() {
        presenter.logger.logBack()
        if (presenter.view?.hasUnsavedChanges() == true) {
            presenter.saveNote()
        } else {
            NavigationHelper.instance.navigateBack()
        }
    }

    override fun onBecomeVisible() {
        presenter.view = this
        EventBus.getDefault().register(presenter)
        // Reloading is skipped while the note state is modified; the id passed is the order_id
        // argument read through getNoteText.
        if (!presenter.noteState.modified) {
            val orderId = getNoteText()
            presenter.repository.ordersRepository.loadOrder(orderId, SuccessEventPoster(orderId))
        }
    }

    override fun onBecomeHidden() {
        presenter.reset()
    }

    override fun bindViewBinding(binding: OrderPrivateNoteBinding) {
        cardWidget = binding.cardWidget
        editTextWidget = binding.editTextWidget
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): OrderPrivateNoteBinding = OrderPrivateNoteBinding.inflate(inflater, container, false)

    override fun setupListeners(binding: OrderPrivateNoteBinding) {
        cardWidget.setOnBackClickListener(BackPressedHandler(presenter))
        cardWidget.setOnEditorCancelClickListener(CancelEditHandler(presenter))
        cardWidget.setOnEditorDoneClickListener(SaveNoteHandler(presenter))
        // Unlike the other handlers, the editor action handler wraps the fragment instead of the
        // presenter.
        editTextWidget.setOnEditorActionListener(DoneActionHandler(this))
        editTextWidget.setFocusGainListener(NoteFocusHandler(presenter))
        editTextWidget.setValueChangeListener(NoteTextHandler(presenter))
    }

    override fun onBindingReady(bundle: Bundle?, binding: OrderPrivateNoteBinding) {
        // no-op
    }

    override fun resetEditor() {
        cardWidget.hideEditorToolbar()
        KeyboardHelper.hideKeyboardForFragment(this)
        // Hides the keyboard through both helpers, first at fragment level and then for the whole
        // activity.
        ActivityKeyboardHelper.hideKeyboard(requireActivity())
    }

    override fun focusNoteField() {
        cardWidget.showEditorToolbar()
        editTextWidget.showKeyboard()
        KeyboardHelper.showKeyboardForEditTextWidget(editTextWidget)
    }

    /**
     * Only turns the card's progress indicator off, pairing with showLoading, which turns it on.
     */
    override fun dismissKeyboard() {
        cardWidget.setProgressVisibility(false)
    }

    override fun showLoading() {
        cardWidget.setProgressVisibility(true)
    }

    /**
     * Unsaved changes are inferred from the editor toolbar's visibility, which focusNoteField
     * shows and resetEditor hides.
     */
    override fun hasUnsavedChanges(): Boolean = cardWidget.isEditorToolbarVisible()

    override fun setNoteText(text: String) {
        editTextWidget.setText(text)
    }

    /**
     * Returns the order_id argument, or "0" when it is missing; requireArguments throws if the
     * fragment has no arguments bundle.
     */
    override fun getNoteText(): String = requireArguments().getString(
        "order_id", "0"
    )

    override fun onPause() {
        super.onPause()
        EventRegistrar.unregister(this)
    }

    override fun setHint(hint: String) {
        i_2.showMessageText(hint)
    }

}
