package app.multiaccount

/**
 * One store account of the multi-account list, written from its callers: made by AccountMapper
 * from a stored user account, shown by the account list. [inUse] marks the active store.
 */
data class Account2(
    val id: String,
    val name: String,
    val website: String,
    val inUse: Boolean,
    val imageUrl: String?
) {
    val isInUse: Boolean get() = inUse
    val web: String get() = website
    val logoUrl: String? get() = imageUrl
}
