/*
 * Posts an EmptyNamesFilledEvent through the given CustomersSync each time it is invoked.
 */
package app.customers

import app.selection2.EmptyNamesFilledEvent

class EmptyNamesFilledHandler(private val customers: CustomersSync) :
    () -> Unit
{
    override fun invoke() {
        customers.postEvent(EmptyNamesFilledEvent())
    }
}
