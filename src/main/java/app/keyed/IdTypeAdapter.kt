package app.keyed

import app.entity2.EntityFragmentSpecImpl
import com.ecwid.android.customers.details.view.pager.CustomerDetailsPageFactory
import customer.Customer

/**
 * Pairs the customer list above with the customer details page factory.
 */
internal object IdTypeAdapter: EntityFragmentSpecImpl<Customer, Long>(IdColumnMapper, CustomerDetailsPageFactory)
