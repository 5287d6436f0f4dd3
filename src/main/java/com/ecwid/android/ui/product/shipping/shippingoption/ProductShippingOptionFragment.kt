/*
 * Shows a card with three shipping choices: free shipping, fixed rate and global rates. Each
 * choice is wired to its own click listener, which receives this fragment and an integer, and the
 * card's back action goes to the presenter. Through ShippingOptionContract the fragment exposes
 * the product id and free-shipping flag, both read from its arguments. The presenter is attached
 * to the fragment from onStart to onStop. The binding is held only from onCreateView until
 * onDestroyView.
 */
package com.ecwid.android.ui.product.shipping.shippingoption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.categorydetails.MainActionClickListener
import com.ecwid.android.general.base.views.CardWidget
import app.coupon.overview.WizardActionListener
import databinding.FragmentProductShippingOptionBinding
import script.ScriptClickListener
import shipping.ShippingBackClickListener
import shipping.ShippingOptionContract
import app.shipping.ShippingRatesController

class ProductShippingOptionFragment : Fragment(),
    ShippingOptionContract {

    /**
     * requireArguments throws if no arguments bundle was set, and getLong returns 0 when the key
     * is absent.
     */
    override val productId: Long
        get() = requireArguments().getLong("product_id")

    override val freeShippingOnly: Boolean
        get() = requireArguments().getBoolean("set_free_shipping")

    /**
     * Nullable because the binding is only valid between onCreateView and onDestroyView.
     */
    private var binding: FragmentProductShippingOptionBinding? = null
    private lateinit var cardWidget: CardWidget
    private lateinit var freeShippingContainer: LinearLayout
    private lateinit var fixedRateContainer: LinearLayout
    private lateinit var globalRatesContainer: LinearLayout
    @JvmField
    val presenter = ShippingRatesController()

    companion object {
        const val TAG = "product_shipping"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentProductShippingOptionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding was assigned in onCreateView, so this block runs. It sets the lateinit views
        // before the listener calls below, which would otherwise throw
        // UninitializedPropertyAccessException.
        binding?.let {
            cardWidget = it.cardWidget
            globalRatesContainer = it.globalRatesContainer
            freeShippingContainer = it.freeShippingContainer
            fixedRateContainer = it.fixedRateContainer
        }

        cardWidget.setOnBackClickListener(
            ShippingBackClickListener(presenter)
        )

        // The integer given to each listener is passed as it stands; the free-shipping and
        // global-rates listeners both receive 12.
        freeShippingContainer.setOnClickListener(ScriptClickListener(this, 12))
        fixedRateContainer.setOnClickListener(WizardActionListener(this, 9))
        globalRatesContainer.setOnClickListener(MainActionClickListener(this, 12))

    }

    override fun onStart() {
        super.onStart()
        // Attached on every start and detached in onStop, so the presenter only holds this
        // fragment while it is started.
        presenter.setView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.clearView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding because the fragment can outlive its view, and keeping it would
        // retain the destroyed view hierarchy.
        binding = null
    }
}
