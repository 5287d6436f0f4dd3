/*
 * Lists selectable notification sounds, each with an id equal to its name.
 */
package app.notification

enum class NotificationSound(val id: String) {
    CASH_REGISTER("CASH_REGISTER"),
    BLUEBELLS("BLUEBELLS"),
    HOTEL_BELL("HOTEL_BELL"),
    SATELLITE_BLIP("SATELLITE_BLIP"),
    ARRIVAL("ARRIVAL"),
    DEFAULT("DEFAULT")
}
