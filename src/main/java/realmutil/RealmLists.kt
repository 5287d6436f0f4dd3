package realmutil

/**
 * Reads back id lists that the coupon entity stores as comma-joined text. Written from its
 * caller (ModelMappers.toCouponFromRealm).
 */
object RealmLists {

    /** The ids in [joined], in stored order; null or empty text gives an empty list. */
    @JvmStatic
    fun toList(joined: String?): List<Long> =
        if (joined.isNullOrEmpty()) emptyList() else joined.split(',').map { it.trim().toLong() }
}
