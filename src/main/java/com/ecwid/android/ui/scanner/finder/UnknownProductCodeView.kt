/*
 * Shows an unrecognised barcode on a card with buttons to create a product, link an existing one,
 * link to an order or take no action. Each button forwards the current code to a callback set by
 * the host. The layout is inflated as a single child of this LinearLayout and its parts are bound
 * in init, and showCode stores the code that the action buttons later pass on. The more-options
 * button hides the main option container and reveals the extra row, and reset swaps them back.
 * Feature flags decide whether the shipment and no-option buttons appear.
 */
package com.ecwid.android.ui.scanner.finder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.account2.FeatureFlags
import views.setVisibleElseGone
import app.scanner.res.LayoutIds
import app.scanner.res.ViewIds
import app.barcode.Barcode
import kotlin.jvm.JvmOverloads
import org.koin.java.KoinJavaComponent

class UnknownProductCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    /**
     * Each callback stays null until its setter is called, and a click whose callback is null does
     * nothing.
     */
    internal var createProductListener: ((Barcode) -> Unit)? = null
    private var linkToOrderListener: ((Barcode) -> Unit)? = null
    private var linkToProductListener: ((Barcode) -> Unit)? = null
    private var noOptionsListener: ((Barcode) -> Unit)? = null

    /**
     * Resolved from the global Koin container on first read, which happens in init.
     */
    private val featureFlagsLazy: Lazy<FeatureFlags> = KoinJavaComponent.inject(FeatureFlags::class.java)
    private val featureFlags: FeatureFlags
        get() = featureFlagsLazy.value

    lateinit var createProductButton: LinearLayout
    lateinit var linkExistingButton: LinearLayout
    lateinit var moreOptions: LinearLayout
    lateinit var moreOptionsButton: LinearLayout
    lateinit var noOptionButton: LinearLayout
    lateinit var optionsContainer: LinearLayout
    /**
     * This is the inflated child, not this view itself; the fragment applies insets to it.
     */
    lateinit var rootLayout: LinearLayout
    lateinit var shipOption: LinearLayout
    lateinit var upcText: TextView

    /**
     * Set by showCode; while it is null, clicks on the create, link, ship and no-option buttons
     * are ignored.
     */
    var currentCode: Barcode? = null

    fun getOnCreateProductClicked(): ((Barcode) -> Unit)? {
        return createProductListener
    }

    fun getOnLinkToOrderClicked(): ((Barcode) -> Unit)? {
        return linkToOrderListener
    }

    fun getOnLinkToProductClicked(): ((Barcode) -> Unit)? {
        return linkToProductListener
    }

    fun getOnNoOptionsClicked(): ((Barcode) -> Unit)? {
        return noOptionsListener
    }

    fun setOnCreateProductClicked(listener: ((Barcode) -> Unit)?) {
        this.createProductListener = listener
    }

    fun setOnLinkToOrderClicked(listener: ((Barcode) -> Unit)?) {
        this.linkToOrderListener = listener
    }

    fun setOnLinkToProductClicked(listener: ((Barcode) -> Unit)?) {
        this.linkToProductListener = listener
    }

    fun setOnNoOptionsClicked(listener: ((Barcode) -> Unit)?) {
        this.noOptionsListener = listener
    }

    init {
        // Inflated without attaching and then added, so the layout's root becomes this view's only
        // child; the later cast to LinearLayout relies on that root type.
        val view = LayoutInflater.from(context).inflate(LayoutIds.v_unknown_upc, this, false)
        addView(view)

        // Every child of the layout is required; the first missing one fails the binding
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        createProductButton = requireView(ViewIds.create_product)
        linkExistingButton = requireView(ViewIds.link_existing)
        moreOptions = requireView(ViewIds.more_options)
        moreOptionsButton = requireView(ViewIds.more_options_button)
        noOptionButton = requireView(ViewIds.no_option)
        optionsContainer = requireView(ViewIds.options)
        shipOption = requireView(ViewIds.ship_option)
        upcText = requireView(ViewIds.upc)
        rootLayout = view as LinearLayout

        // The shipment flag is read only here, so a later change to it is not reflected while this
        // view exists.
        val shipEnabled = featureFlags.shipmentTracking.get()
        shipOption.setVisibleElseGone(shipEnabled)

        // Each click passes the code current at the time of the click, and is dropped if no code
        // has been shown yet or no callback is set.
        createProductButton.setOnClickListener {
            currentCode?.let { code -> createProductListener?.invoke(code) }
        }
        linkExistingButton.setOnClickListener {
            currentCode?.let { code -> linkToProductListener?.invoke(code) }
        }
        shipOption.setOnClickListener {
            currentCode?.let { code -> linkToOrderListener?.invoke(code) }
        }
        // Needs no barcode; it only swaps which option row is visible.
        moreOptionsButton.setOnClickListener {
            optionsContainer.visibility = GONE
            moreOptions.visibility = VISIBLE
        }
        noOptionButton.setOnClickListener {
            currentCode?.let { code -> noOptionsListener?.invoke(code) }
        }
    }

    /** Restores the option rows to the visibility pair shown before the more-options button. */
    fun reset() {
        optionsContainer.visibility = VISIBLE
        moreOptions.visibility = GONE
    }

    fun showCode(barcode: Barcode) {
        currentCode = barcode
        upcText.text = barcode.value
        // The no-option button is checked against its feature flag again each time a code is
        // shown.
        noOptionButton.setVisibleElseGone(featureFlags.isNoOptionEnabled)
    }
}
