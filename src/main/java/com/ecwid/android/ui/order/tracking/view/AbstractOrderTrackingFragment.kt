/*
 * Drives the order tracking card as the presenter's view. It forwards widget events to handler
 * objects and takes back text, progress, snackbar and focus updates. On becoming visible it
 * attaches itself to the presenter, registers the presenter on EventBus, and then either loads the
 * order or posts a reference event; on hiding it resets the presenter. Scanned barcodes arrive
 * through an activity-scoped view model and are written into the tracking field.
 */
package com.ecwid.android.ui.order.tracking.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.showSnackbar
import androidx.fragment.app.activityViewModels
import app.analytics4.ScanScreen
import app.util2.CameraUtils
import app.billing.di.BillingFragmentFactory
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.ui.ScannerResultViewModel
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import databinding.OrderTrackingBinding
import org.greenrobot.eventbus.EventBus
import focus.resetFocus
import app.dialog2.HapticType
import app.dialog2.Haptics
import app.keyboard.KeyboardHelper
import livedata.NotNullObserver
import app.navigation4.NavigationHelper
import app.order.events.OrderReferenceUpdated
import app.orders2.OrdersModel
import app.orders2.PaymentEventPoster
import ordertracking.R
import app.ordertracking2.OrderTrackingPresenter
import app.tracking2.OrderTrackingView
import app.tracking2.CancelButtonClickHandler
import app.tracking2.SaveButtonClickHandler
import app.tracking2.TrackingChangedHandler
import app.tracking2.TrackingNumberFocusHandler

abstract class AbstractOrderTrackingFragment : BaseViewBindingFragmentTemplate<OrderTrackingBinding>(), OrderTrackingView {

    /**
     * One presenter per fragment instance; its view is set to this fragment only in
     * onBecomeVisible, so until then presenter.view is null.
     */
    internal val presenter: OrderTrackingPresenter = OrderTrackingPresenter()
    /**
     * Scoped to the activity, so the scanner dialog and this fragment share one instance and its
     * scannedBarcode.
     */
    private val barcodeScannerViewModel: ScannerResultViewModel by activityViewModels()

    /**
     * Assigned in bindViews; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var editTextWidget: EditTextWidget
    private lateinit var buttonWidget: ButtonWidget
    private lateinit var textWidget: TextWidget
    private lateinit var cardWidget: CardWidget

    /**
     * Subclasses supply these; a null orderId makes onBecomeVisible post a reference event instead
     * of loading an order.
     */
    abstract val isEditorMode: Boolean
    abstract val orderId: String?
    abstract val isValidOrder: Boolean

    // The presenter reads the order id as the view's input text and the validity flag as isValid.
    override fun getInputText(): String? = orderId
    override fun isValid(): Boolean = isValidOrder

    override fun initViews() {
        // The back event is recorded whichever branch follows. A null presenter view counts as not
        // loading, so the screen simply navigates back.
        presenter.screenTracker.trackBack()
        // While the editor is open the presenter handles it instead of leaving the screen
        if (presenter.view?.isLoading() ?: false) {
            presenter.saveTrackingNumber(true)
        } else {
            NavigationHelper.navigateBack()
        }
    }

    /**
     * The toolbar is shown and focus is requested on every call, but only a true argument opens
     * the keyboard, so the editor-action handler passes false after hiding it.
     */
    override fun setTrackingNumberFocused(isFocused: Boolean) {
        cardWidget.showEditorToolbar()
        editTextWidget.editTextField.requestFocus()
        if (isFocused) {
            KeyboardHelper.showKeyboardForEditTextWidget(editTextWidget)
        }
    }

    override fun onBecomeVisible() {
        presenter.view = this
        // Registering before the post and the load means the presenter is already subscribed when
        // events are posted from here.
        EventBus.getDefault().register(presenter)
        val orderId = orderId
        if (orderId == null) {
            EventBus.getDefault().post(OrderReferenceUpdated(null, getTrackingNumber()))
        } else {
            OrdersModel.ordersRepository.loadOrder(orderId, PaymentEventPoster(orderId))
        }
    }

    override fun onHaptic(hapticType: HapticType) {
        Haptics.performHaptic(cardWidget, hapticType)
    }

    override fun onBecomeHidden() {
        // Clearing the scanned code stops a stale result from being written into the field when
        // the LiveData hands its last value to a newly attached observer.
        presenter.reset()
        resetResult()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        OrderTrackingBinding.inflate(inflater, container, false)

    override fun bindViews(binding: OrderTrackingBinding) {
        editTextWidget = binding.editTextWidgetTrackingNumber
        buttonWidget = binding.buttonWidgetScan
        textWidget = binding.textWidgetScanHint
        cardWidget = binding.cardWidget
    }

    override fun setupListeners(binding: OrderTrackingBinding) {
        buttonWidget.setOnClickListener {
            // The scanner screen asks for the camera permission itself.
            openBarcodeScan()
        }
        cardWidget.setOnEditorDoneClickListener(SaveButtonClickHandler(presenter))
        cardWidget.setOnEditorCancelClickListener(CancelButtonClickHandler(presenter))
        cardWidget.setOnBackClickListener { requireActivity().onBackPressed() }
        editTextWidget.setFocusGainListener(TrackingNumberFocusHandler(presenter))
        editTextWidget.setValueChangeListener(TrackingChangedHandler(presenter))
        // Any editor action closes the keyboard.
        editTextWidget.setOnEditorActionListener { _, _ ->
            KeyboardHelper.hideKeyboard(editTextWidget)
            setTrackingNumberFocused(false)
        }
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        barcodeScannerViewModel.scannedBarcode.observe(viewLifecycleOwner, NotNullObserver { handleCodeRead(it.value) })
    }

    override fun updateVisibility(state: Bundle?, binding: OrderTrackingBinding) {
        // The button and the hint share one visibility: both are gone on devices without a camera
        // and both are visible otherwise.
        val hasCamera = CameraUtils.hasCamera(requireContext())
        buttonWidget.visibility = if (hasCamera) View.VISIBLE else View.GONE
        textWidget.visibility = if (hasCamera) View.VISIBLE else View.GONE
    }

    override fun setTrackingNumber(text: String?) {
        editTextWidget.setText(text)
    }

    override fun cancelEditing() {
        cardWidget.hideEditorToolbar()
        KeyboardHelper.hideKeyboard(editTextWidget)
        requireActivity().resetFocus()
    }

    override fun showToast(text: String) {
        cardWidget.showSnackbar(text)
    }

    override fun hideHorizontalProgressBar() {
        cardWidget.hideHorizontalProgressBar()
    }

    override fun showHorizontalProgressBar() {
        cardWidget.showHorizontalProgressBar()
    }

    /**
     * Reports whether the editor toolbar is visible; initViews uses this to choose between saving
     * and navigating back.
     */
    override fun isLoading() = cardWidget.isEditorToolbarVisible()

    private fun openBarcodeScan() {
        // The order tracking scanner posts the code to the shared ScannerResultViewModel.
        NavigationHelper.showDialog(BillingFragmentFactory(ScanScreen.ORDER, orderId, null))
    }

    private fun handleCodeRead(code: String) {
        // The shared code is cleared before use so each scan is applied once.
        resetResult()
        setTrackingNumber(code)
    }

    private fun resetResult() {
        barcodeScannerViewModel.scannedBarcode.value = null
    }
}
