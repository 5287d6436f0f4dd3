/*
 * Hosts a QR code scanner fragment in the activity's single container frame and returns what it
 * scans to the caller as the activity result. onCreate builds the fragment, registers a back
 * navigation controller in the ResultBatch and starts observing the scanner view model. The batch
 * is cleared in onPause and delivered again once fragments resume, so calls to it follow that
 * lifecycle order.
 */
package com.ecwid.android.ui.scanner.qr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics4.ScanScreen
import androidx.core.os.bundleOf
import com.ecwid.android.ui.scanner.base.BaseScannerFragment
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import app.async.FragmentUtils
import app.navigation4.NavigationType
import app.navigation4.PushNavigationController
import com.ecwid.android.ui.ScannerResultViewModel
import app.navigation2.ResultBatch
import app.scanner.res.LayoutIds
import app.scanner.res.ViewIds

class QrCodeScannerActivity : BaseActivity() {

    /**
     * Lazy because an activity cannot hand out its ViewModelStore before it is attached to the
     * Application, so building the provider during construction would throw.
     */
    private val viewModel: ScannerResultViewModel by lazy {
        ViewModelProvider(this).get(ScannerResultViewModel::class.java)
    }
    private val router = ResultBatch()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_container)

        val fragmentManager = supportFragmentManager
        // Every fragment this factory builds gets the LOGIN source screen before it is handed to
        // getOrAddFragment.
        val fragmentFactory: () -> BaseScannerFragment = {
            QrCodeScannerFragment().apply {
                setSourceScreen(ScanScreen.LOGIN)
            }
        }
        // The "qr_code_fragment" tag identifies the scanner fragment in the container frame
        // layout.
        FragmentUtils.getOrAddFragment(
            fragmentManager,
            ViewIds.activity_container_frame_layout,
            "qr_code_fragment",
            fragmentFactory
        )

        // The controller is stored under the name of NavigationType.BACK and works on the same
        // container frame as the scanner fragment.
        router.put(
            NavigationType.BACK.getName(),
            PushNavigationController(
                ViewIds.activity_container_frame_layout,
                this,
                fragmentManager
            )
        )

        // Pass each scanned code back as the activity result.
        viewModel.scannedBarcode.observe(this) { barcode ->
            val data = bundleOf(RESULT_KEY to barcode.value)
            val intent = Intent().putExtras(data)
            // The activity does not finish here, so each later scan overwrites the result and the
            // last one before it closes is what the caller receives.
            setResult(Activity.RESULT_OK, intent)
        }
    }

    override fun onPause() {
        // Cleared before super.onPause so that nothing in the batch stays queued while the
        // activity is paused.
        router.clearAll()
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Delivered only after super.onResumeFragments, when the fragments are resumed again.
        router.deliverAll()
    }

    companion object {
        /**
         * Callers read the scanned value from the result intent's extras under this key.
         */
        const val RESULT_KEY = "result_code"
    }
}
