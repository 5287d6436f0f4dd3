package app.lightspeed.banner

/**
 * Every action of the Lspayments promo store: updates for the reducer, dismissals and profile
 * actions for the effect handler. Written from the types that extend it.
 */
sealed interface BannerCommand
