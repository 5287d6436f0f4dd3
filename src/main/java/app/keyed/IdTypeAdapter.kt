package app.keyed

import app.converters.CoroutineDispatcherHolder
import app.entity2.EntityFragmentSpecImpl
import customer.Customer

/**
 * Pairs the customer list above with the shared dispatcher from CoroutineDispatcherHolder.
 */
internal object IdTypeAdapter: EntityFragmentSpecImpl<Customer, Long>(IdColumnMapper, CoroutineDispatcherHolder.instance)
