package app.action

/**
 * Logs a failed cart search, as LogCartsCountError logs a failed count. Written from its caller,
 * RalreLioSync.searchCarts.
 */
class SearchErrorHandler(private val owner: CartComponent) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.log.logOneArg(error.message, "Search carts error: {}")
    }
}
