/*
 * Rewrites each DiscountCouponRealmEntity row with BlobMergeMigration and then
 * CouponCodeMigration, in that order. If the class is missing, get returns null and nothing runs.
 */
package app.migrations

import io.realm.RealmSchema

class DiscountCouponMigration: Function0<Unit>{

    private lateinit var schema:RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }

    override fun invoke() {
        schema.get("DiscountCouponRealmEntity")
                ?.apply {
                    transform(BlobMergeMigration())
                    transform(CouponCodeMigration())
                }
    }
}
