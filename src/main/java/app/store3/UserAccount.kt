package app.store3

/**
 * The user's account includes the information about their current store and the set of credentials.
 */
data class UserAccount(
  val storeId: Long,
  val storeName: String,
  val storeUrl: String,
  val storeLogoUrl: String,
  val token: String,
  val accountRole: String,
) {

  companion object {
    /**
     * Placeholder account. As a data class, any instance with these same field values equals it.
     */
    val EMPTY = UserAccount(
      storeId = 0,
      storeName = "",
      storeUrl = "",
      storeLogoUrl = "",
      token = "",
      accountRole = ""
    )
  }
}
