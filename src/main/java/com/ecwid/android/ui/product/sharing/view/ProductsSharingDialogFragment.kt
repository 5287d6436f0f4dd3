/*
 * Shows sharing options for one product in a bottom-sheet dialog, acting as the
 * ProductsSharingView for a ProductDetailsPresenter. setupDialog builds the SharingView and hooks
 * the sheet behaviour so that dragging the sheet hidden dismisses the dialog. onStart attaches the
 * presenter and registers it on EventBus, then shows a cached product or asks the repository to
 * fetch it. The router is published to ResultStore only between onResume and onPause, and onStop
 * resets the presenter.
 */
package com.ecwid.android.ui.product.sharing.view

import android.app.Dialog
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import app.sharing.listeners.SharingClickListener
import com.ecwid.android.ui.common.BottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.myeshop.android.R
import app.listeners.DashboardCallbackAdapter
import listeners.ShareListenerAdapter
import app.product.model.Product
import app.navigation2.LegacyNavigator
import app.navigation2.ResultStore
import org.greenrobot.eventbus.EventBus
import presenter2.ProductDetailsPresenter
import app.ui.ProductsSharingView

class ProductsSharingDialogFragment : BottomSheetFragment(), ProductsSharingView {
    private var sharingView: SharingView? = null

    /**
     * Only STATE_HIDDEN is acted on, so a sheet swiped fully down closes the dialog; every other
     * state and all slide offsets are ignored.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                else -> {}
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    val presenter = ProductDetailsPresenter()

    /**
     * Built on first use in onResume, when requireActivity() can succeed; NONE skips locking, so
     * it must only be read on the main thread.
     */
    private val router: Lazy<SharingRouter> = lazy(LazyThreadSafetyMode.NONE) { SharingRouter(requireActivity()) }

    val shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ShareListenerAdapter(this))

    override fun onStart() {
        super.onStart()
        presenter.view = this
        EventBus.getDefault().register(presenter)
        val productId = getProductId()
        val repository = presenter.repository
        val product = repository.getProductOrEmpty(productId).product
        // A product already held by the repository is shown at once; otherwise only a fetch is
        // started, and the view stays empty until showProduct is called.
        if (product != null) {
            showProduct(product)
        } else {
            repository.fetchProduct(productId)
        }
    }

    override fun onPause() {
        // Clearing on pause and delivering on resume keeps the router registered only while this
        // dialog is in the foreground.
        ResultStore.clear("product_sharing_router")
        super.onPause()
    }

    override fun onResume() {
        ResultStore.deliver("product_sharing_router", router.value)
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        presenter.reset()
    }

    override fun showProduct(product: Product) {
        // Calls that arrive before setupDialog has created the view are dropped.
        sharingView?.product = product
    }

    override fun getProductId() = requireArguments().getLong("product_id")

    override fun setupDialog(dialog: Dialog, style: Int) {
        val sharingView = SharingView(context, null)
        val shouldHideImage = requireArguments().getBoolean("mode", false)
        if (shouldHideImage)
            sharingView.addImageHidden = true
        val clickListener = SharingClickListener(2, this, sharingView)
        sharingView.findViewById<View>(R.id.sharing_more).setOnClickListener(clickListener)
        dialog.setContentView(sharingView)
        sharingView.setOnCloseListener(DashboardCallbackAdapter(this))
        this.sharingView = sharingView

        (sharingView.parent as View).layoutParams.let { params ->
            (params as CoordinatorLayout.LayoutParams).behavior
        }.let { behavior ->
            if (behavior is BottomSheetBehavior<*>) {
                behavior.setBottomSheetCallback(bottomSheetCallback)
            }
        }
    }

    /**
     * Navigation that would finish the activity dismisses this dialog instead; the class is inner
     * so that it can call dismiss().
     */
    private inner class SharingRouter(activity: FragmentActivity): LegacyNavigator(activity, R.id.container) {
        override fun finishActivity() {
            dismiss()
        }

    }
}
