/*
 * Dismiss, Reset and Clear form a closed set of argument-free banner commands.
 */
package app.lightspeed.banner

sealed interface BannerDismissal : BannerCommand {

    object Dismiss : BannerDismissal
    object Reset : BannerDismissal
    object Clear : BannerDismissal
}
