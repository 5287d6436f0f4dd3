package com.ecwid.android.customers.details.view.pager

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.entity2.EntityFragmentSpec
import app.entity2.EntityFragmentSpecImpl
import app.keyed.LongIdCache
import arguments.BooleanArgDelegateFactory
import com.ecwid.android.customers.details.view.CustomerDetailsFragment
import com.ecwid.android.features.pager.fragment.CardWidgetPagerFragment
import com.myeshop.android.R
import databinding.CardWidgetPagerBinding
import customer.Customer

/**
 * The card pager of a customer's details, opened by FragmentScreen and CustomerDetailsPagerFactory
 * for the customer of the initial id. Written from its callers.
 */
class CustomerDetailsPagerFragment : CardWidgetPagerFragment<Customer, Long>() {
    /** Set by callers that open the pager for a customer picked from a list. */
    var argIsListDelegate by BooleanArgDelegateFactory("arg_is_list_delegate", false)

    private val customerSource by lazy {
        argInitialEntityId?.let { EntityFragmentSpecImpl(LongIdCache(it), CustomerDetailsPageFactory) }
    }

    override fun getDataSource() = customerSource

    // The card's top menu: share and delete, handled by the current page's onPageIndexChanged.
    override fun setupData(savedInstanceState: Bundle?, binding: CardWidgetPagerBinding) {
        super.setupData(savedInstanceState, binding)
        cardWidget.inflateNavigationMenu(R.menu.menu_customer_details)
    }
}

/**
 * Makes the pager for PagerFragment.newInstance, and the details page of each customer in it; the
 * page reads its customer from the "customer_id" argument.
 */
object CustomerDetailsPageFactory : () -> CustomerDetailsPagerFragment, EntityFragmentSpec.FragmentFactory<Customer> {
    override fun invoke() = CustomerDetailsPagerFragment()

    override fun createFragment(entity: Customer): Fragment =
        CustomerDetailsFragment().apply { arguments = bundleOf("customer_id" to entity.customerId) }
}
