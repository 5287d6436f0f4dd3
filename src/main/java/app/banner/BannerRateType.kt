/*
 * Distinguishes a regular banner rate from a lower one.
 */
package app.banner

enum class BannerRateType {
    REGULAR,
    LOWER_RATE
}
