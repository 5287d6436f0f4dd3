/*
 * Navigation destination that serves two flows from one class, uploading a file for a product or
 * picking a billing period, chosen by a kind that is fixed at construction. The payload sits in
 * one Comparable-typed field, and createFragment casts it back for each kind.
 */
package app.screens

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.report.period.ReportPeriod
import com.ecwid.android.ui.product.fileloading.view.FileUploadingDialogFragment
import com.ecwid.android.ui.product.pricing.billingperiod.view.BillingPeriodSelectionFragment
import ui.navigation.FragmentDestination

/**
 * Kind 0 opens the file upload dialog for a Uri, any other kind the billing period selection.
 */
class UploadOrBillingPeriodScreen private constructor(
    val kind: Int,
    val productId: Long,
    val value: Comparable<*>?,
) : FragmentDestination {
    /**
     * Only these two constructors are public, so kind 0 always carries a Uri and kind 1 a
     * ReportPeriod or null, which keeps the casts in createFragment valid.
     */
    constructor(productId: Long, uri: Uri) : this(0, productId, uri)
    constructor(productId: Long, currentPeriod: ReportPeriod?) : this(1, productId, currentPeriod)


    override fun onPrepared() {

    }
    override fun getFactoryName(): String = when (kind) {
        0 -> UploadOrBillingPeriodScreen::class.java.name
        else -> UploadOrBillingPeriodScreen::class.java.name
    }

    override fun createFragment(factory: FragmentFactory): Fragment = when (kind) {
        0 -> FileUploadingDialogFragment().apply {
            productIdArg = productId
            uriFileArg = (value as Uri).toString()
        }
        else -> BillingPeriodSelectionFragment().apply {
            this.productId = this@UploadOrBillingPeriodScreen.productId
            selectedPeriod = value as ReportPeriod?
        }
    }
}
