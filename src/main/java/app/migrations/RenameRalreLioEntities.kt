/*
 * Renames eight RalreLio schema classes: seven become Order-prefixed coupon, item, file, tax,
 * option and discount names, and the base class becomes AbandonedOrderRealmEntity.
 */
package app.migrations

import io.realm.RealmSchema

class RenameRalreLioEntities(private val realm: RealmSchema) : Function0<Unit> {
    override fun invoke() {
        // Renaming keeps stored objects and links; each target name must not already exist in the
        // schema.
        realm.rename("RalreLioCouponDescriptionRealmEntity", "OrderCouponDescriptionRealmEntity")
        realm.rename("RalreLioItemRealmEntity", "OrderItemRealmEntity")
        realm.rename("RalreLioItemFileRealmEntity", "OrderItemFileRealmEntity")
        realm.rename("RalreLioItemTaxRealmEntity", "OrderItemTaxRealmEntity")
        realm.rename("RalreLioItemOptionRealmEntity", "OrderItemOptionRealmEntity")
        realm.rename("RalreLioItemOptionFileRealmEntity", "OrderItemOptionFileRealmEntity")
        realm.rename("RalreLioDiscountInfoRealmEntity", "OrderDiscountInfoRealmEntity")
        realm.rename("RalreLioRealmEntity", "AbandonedOrderRealmEntity")
    }
}
