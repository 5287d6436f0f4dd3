/*
 * Names the map panel's three states: details, payment and not available.
 */
package app.map

enum class MapPanelState {
    DETAILS,
    PAYMENT,
    NOT_AVAILABLE
}
