/*
 * Fragment destination whose constructor fixes an argument and a selection type that
 * createFragment reads later. A NavigateAction or none gives type 0 and a StoreFragment, a String
 * token gives type 1 and a pager from ArgsPagerFragmentFactory, and an OrderAddress gives type 2
 * and a billing OrderAddressFragment. The casts in createFragment depend on this pairing.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.checkout.AddressType
import com.ecwid.android.prilera.details.view.pager.RalreLioPagerDetailsFragment
import com.ecwid.android.prilera.details.view.pager.ArgsPagerFragmentFactory
import com.ecwid.android.features.pager.fragment.PagerFragment
import com.ecwid.android.orders.model.events.OrderAddress
import com.ecwid.android.ui.order.address.view.OrderAddressFragment
import com.ecwid.android.ui.settings.StoreFragment
import com.ecwid.android.ui.settings.StoreFragment.NavigateAction
import androidx.core.os.bundleOf
import ui.navigation.FragmentDestination

class StoreAddressFragmentScreen : FragmentDestination {


    /**
     * Its runtime type is set by the constructor that was called and must match selectionType for
     * the casts to succeed.
     */
    private val argument: Any?

    private val selectionType: Int

    override fun createFragment(factory: FragmentFactory): Fragment {
        return when (selectionType) {
            0 -> {
                StoreFragment().apply {
                    arguments = bundleOf("navigate_action_store" to (argument as NavigateAction?))
                }
            }
            1 -> {
                PagerFragment.newInstance(argument as String, ArgsPagerFragmentFactory.factory) as RalreLioPagerDetailsFragment
            }
            else -> {
                OrderAddressFragment().apply {
                    argOrderAddress = argument as OrderAddress
                    argAddressType = AddressType.BILLING
                }
            }
        }
    }

    /**
     * Every branch returns the same name, so all instances share one key, which LegacyNavigator
     * uses as the fragment tag; a fragment already tagged with it is reattached instead of a new
     * one being added.
     */
    override fun key(): String {
        return when (selectionType) {
            0 -> {
                StoreAddressFragmentScreen::class.java.name
            }
            1 -> {
                StoreAddressFragmentScreen::class.java.name
            }
            else -> {
                StoreAddressFragmentScreen::class.java.name
            }
        }
    }


    constructor(action: NavigateAction? = null) {
        this.argument = action
        this.selectionType = 0
    }

    constructor(productToken: String) {
        this.argument = productToken
        this.selectionType = 1
    }

    constructor(orderAddress: OrderAddress) {
        this.argument = orderAddress
        this.selectionType = 2
    }


    /**
     * Calls the NavigateAction? constructor with null, so a no-argument instance is type 0 and
     * builds a StoreFragment with a null action.
     */
    constructor() : this(null)

}
