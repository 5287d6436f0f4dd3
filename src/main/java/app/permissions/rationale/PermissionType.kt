/*
 * Five permission kinds; the rationale adapter maps each to a title, description and icon.
 */
package app.permissions.rationale

enum class PermissionType {
    CAMERA,
    STORAGE,
    CONTACTS,
    LOCATION,
    NOTIFICATIONS
}
