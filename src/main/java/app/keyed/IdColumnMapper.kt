/*
 * A single customer list, searched through the CustomersSync pager, with each customer keyed by
 * KeyExtractor.
 */
package app.keyed

import app.customers.CustomersSync
import app.pager.SearchableEntityList
import customer.Customer
import search.SyncAwareSearchParams

internal object IdColumnMapper: SearchableEntityList<Customer, Long, SyncAwareSearchParams?>(CustomersSync.customersPager, KeyExtractor)
