package app.channel

/**
 * Written from its callers: the memo game deals pairs of cards from [productUrls], and the
 * customer list keeps an instance.
 */
class EventSender {
    companion object {
        /**
         * The faces of the memo game's cards, one product sign each; a card shows its face as text.
         * The game deals 12 of them, so there must be at least 12.
         */
        val productUrls: Set<String> = linkedSetOf(
            "\uD83D\uDC55", "\uD83D\uDC56", "\uD83D\uDC57", "\uD83D\uDC5F", "\uD83D\uDC5C", "\uD83C\uDF92",
            "\uD83D\uDC52", "\uD83D\uDD76", "\u231A", "\uD83D\uDC8D", "\uD83E\uDDF8", "\uD83D\uDCDA",
            "\u2615", "\uD83C\uDFA7", "\uD83D\uDCF7", "\uD83C\uDF81",
        )
    }
}
