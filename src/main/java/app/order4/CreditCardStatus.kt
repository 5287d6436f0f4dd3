package app.order4

/**
 * Holds AVS/CVV verification messages for credit card transactions.
 *
 * @property avsMessage Address verification status message, or null.
 * @property cvvMessage CVV/CVC verification status message, or null.
 */
data class CreditCardStatus(val avsMessage: String?, val cvvMessage: String?)
