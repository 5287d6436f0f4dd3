package app.contracts

/**
 * Text placed before and after a formatted amount; a currency fills at most one of them.
 */
interface CurrencyFormat {
    val prefix: String
    val suffix: String
}
