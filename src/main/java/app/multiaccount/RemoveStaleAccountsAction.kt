package app.multiaccount

import app.database.RealmManager
import io.realm.r1_2

/**
 * Walks the user realm schema in one transaction, acting on every entry whose name is not in
 * passCodeEntityNames.
 */
object RemoveStaleAccountsAction : () -> Unit {
    override fun invoke() {
        RealmManager.getUserRealmInstance().use { realm ->
            realm.performInTransaction { r ->
                val userAccountNames: Set<String> = RealmManager.passCodeEntityNames
                val schema = r.m
                val instances: Iterator<r1_2> = schema.k().iterator()
                while (instances.hasNext()) {
                    val next: r1_2 = instances.next()
                    if (!userAccountNames.contains(next.j())) {
                        schema.h(next.j()).e()
                    }
                }
            }
        }
    }
}
