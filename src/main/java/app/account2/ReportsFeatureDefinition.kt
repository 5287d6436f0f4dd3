/*
 * Supplier that returns a newly constructed DateUtils2 on each invocation.
 */
package app.account2

import app.date.DateUtils2

object ReportsFeatureDefinition : () -> DateUtils2 {

    override fun invoke(): DateUtils2 {
        return DateUtils2()
    }
}
