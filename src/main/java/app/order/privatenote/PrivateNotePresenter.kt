/*
 * Edits an order's private note: saves changes through OrdersModel and reacts to EventBus events
 * on the main thread. noteState holds the initial and current text, and saveNote sends only a
 * changed, non-null current value. Each handler ignores events whose id differs from
 * view.getNoteText(). The loaded and updated handlers reset noteState, while the failure handler
 * gives reject feedback. reset unregisters this presenter from the default bus.
 */
package app.order.privatenote

import androidx.biometric.i0_2
import app.analytics.StringValueState
import app.analytics4.Analytics
import app.dialog2.HapticType
import logging.Logger2
import app.order.events.OrderPrivateNoteUpdated
import app.order.events.OrderSyncFailed
import app.order.events.OrderTagChanged
import app.orders2.OrdersModel
import order.privatenote.PrivateNoteView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract

class PrivateNotePresenter : ViewContract<PrivateNoteView> {

    /**
     * saveNote stops early while view is null; the event handlers reach the view only through safe
     * calls.
     */
    var view: PrivateNoteView? = null

    val repository: OrdersModel = OrdersModel
    val logger: Logger2 = Logger2("Order Details / Private note")
    private val analytics: Analytics = Analytics

    val noteState = StringValueState()

    override fun reset() {
        EventBus.getDefault().unregister(this)
    }

    fun saveNote() {
        val view = view ?: return
        // The editor is reset before the change check, so this happens even when nothing is sent.
        view.resetEditor()

        val privateNote = noteState.currentValue
        // Example: with initialValue "a" and currentValue "a" it returns here and no loading is
        // shown; a null current value also returns.
        if (privateNote == null || (noteState.initialValue == privateNote))
            return

        view.showLoading()

        // The id passed to setPrivateAdminNote comes from view.getNoteText(), the same value the
        // event handlers compare against.
        val orderId = view.getNoteText()
        repository.setPrivateAdminNote(orderId, noteState.currentValue)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderPrivateNoteLoaded(e: OrderTagChanged) {
        if (e.orderId != view?.getNoteText()) return

        // The loaded tag becomes the new baseline, so a saveNote whose current value equals that
        // tag sends nothing.
        noteState.initialValue = e.tag
        noteState.modified = true
        view?.setNoteText(e.tag)
            .also { view?.focusNoteField() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderPrivateNoteUpdateError(e: OrderSyncFailed) {
        if (e.orderId != view?.getNoteText()) return

        // On failure: reject haptic, keyboard dismissed, and the hint set from i0_2.m(e).
        // noteState is left as it was, so a later saveNote still sees the edit as changed.
        view?.onHaptic(HapticType.REJECT)
        view?.dismissKeyboard()
        view?.setHint(i0_2.m(e))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderPrivateNoteUpdated(e: OrderPrivateNoteUpdated) {
        val order = e.orderDetails.order
        // This event carries its id as orderDetails.order.orderNumber, not as an orderId field.
        if (order.orderNumber != view?.getNoteText()) return

        view?.dismissKeyboard()
        view?.onHaptic(HapticType.CONFIRM)

        // Clearing currentValue makes a repeated saveNote return early until a new value is set,
        // and the saved adminNote becomes the baseline.
        noteState.currentValue = null
        noteState.initialValue = order.adminNote
        noteState.modified = true

        // log event
        analytics.logGlobalEvent("note_changed")
    }
}
