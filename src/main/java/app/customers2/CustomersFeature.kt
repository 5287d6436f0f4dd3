/*
 * Declares a singleton ModuleHolder built from the path "features/customers" and
 * customers.common.CustomersFeature.
 */
package app.customers2

import app.contracts.ModuleHolder

object CustomersFeature : ModuleHolder(
    "features/customers",
    customers.common.CustomersFeature
)
