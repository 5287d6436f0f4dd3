/*
 * Shows one abandoned cart. onCreate builds the presenter from the current store id and the cart
 * id argument, and onCreateView builds the info view and hooks its long-clicks and its place
 * action to that presenter. onStart and onStop start and stop the presenter, which answers through
 * showCart and the three toast callbacks. Because the presenter is created in onCreate, it exists
 * before any view callback reads it.
 */
package com.ecwid.android.prilera.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.listeners.PrimaryCallbackAdapter
import app.listeners.ReminderCallbackAdapter
import app.listeners.SecondaryCallbackAdapter
import app.listeners.ThumbnailCallbackAdapter
import app.prilera.RalreLio
import app.store4.StoreSession
import cartdetails.AbandonedCartDetailsPresenter
import cartdetails.AbandonedCartDetailsState
import cartdetails.AbandonedCartDetailsView
import com.myeshop.android.R
import java.text.DateFormat

/**
 * One abandoned cart's details: its customer info, whose long-clicks copy the fields. Written from
 * its callers (the click groups in app/listeners read `presenter`).
 */
class RalreLioDetailsFragment : Fragment(), AbandonedCartDetailsView {

    lateinit var presenter: AbandonedCartDetailsPresenter

    /**
     * Held only between onCreateView and onDestroyView, so a cart that arrives while there is no
     * view is dropped.
     */
    private var infoView: RalreLioInfoView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val state = AbandonedCartDetailsState(StoreSession.storeIdHolder.getStoreId(), getRequestArgs())
        presenter = AbandonedCartDetailsPresenter(this, state)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = RalreLioInfoView(requireContext())
        // All four long-click adapters wrap the same actions object, and each customer field gets
        // its own adapter type.
        val actions = presenter.contactMenuActions
        view.customerNameLongClick = SecondaryCallbackAdapter(actions)
        view.customerPhoneLongClick = ThumbnailCallbackAdapter(actions)
        view.customerEmailLongClick = ReminderCallbackAdapter(actions)
        view.customerCommentLongClick = PrimaryCallbackAdapter(actions)
        view.setOnPlaceListener { presenter.placeOrder() }
        infoView = view
        return view
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        // The presenter is stopped before super.onStop, which mirrors onStart starting it after
        // super.
        presenter.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        infoView = null
        super.onDestroyView()
    }

    /** A missing cart id throws, as the screen is always opened for one cart. */
    override fun getRequestArgs(): String = requireArguments().getString(ARG_CART_ID)!!

    override fun showCart(cart: RalreLio) {
        val view = infoView ?: return
        // Formatted in the default locale's date-time style.
        view.setDate(DateFormat.getDateTimeInstance().format(cart.createDate))
        // The billing person's name is used first; the shipping person's name is used only when
        // billing is null or has a null name, and if both are missing the result is null.
        view.setCustomer(cart.billingPerson?.name ?: cart.shippingPerson?.name)
        view.setCustomerEmail(cart.email)
        view.setCustomerPhoneNumber(cart.billingPerson?.phone)
        view.setCustomerComment(cart.orderComments)
    }

    override fun onInfoCopied() {
        Toast.makeText(requireContext(), R.string.product_action_response_info, Toast.LENGTH_SHORT).show()
    }

    override fun onContactSaved() {
        Toast.makeText(requireContext(), R.string.product_action_response_contact_create_success, Toast.LENGTH_SHORT).show()
    }

    override fun onContactSaveFailed() {
        Toast.makeText(requireContext(), R.string.product_action_response_contact_create_fail, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val ARG_CART_ID = "arg_cart_id"

        @JvmStatic
        fun newInstance(cartId: String): RalreLioDetailsFragment = RalreLioDetailsFragment().apply {
            // The cart id travels in the arguments, which the framework restores with the
            // fragment, so getRequestArgs still finds it after recreation.
            arguments = Bundle().apply { putString(ARG_CART_ID, cartId) }
        }
    }
}
