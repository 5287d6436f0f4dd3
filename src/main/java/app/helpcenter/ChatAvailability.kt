/*
 * Three chat states that the help center presenter derives and shows.
 */
package app.helpcenter

enum class ChatAvailability {
    AVAILABLE,
    AVAILABLE_LATER,
    REQUIRE_UPGRADE
}
