package links

object CartLinks {

    /** No stored field (cart, store settings, SSO pages) holds a cart's recovery link, so this is null; the caller skips a null link. */
    @JvmStatic
    fun recoveryLink(storeId: Long, cartId: String): String? = null
}
