/*
 * Drops the security statistics class and its rows from the schema.
 */
package app.migrations

import io.realm.RealmSchema

class SecurityStatisticsSchema(private val configuration: RealmSchema) : () -> Unit {
    override fun invoke() {
        configuration.remove("SecurityStatisticsEntity")
    }
}
