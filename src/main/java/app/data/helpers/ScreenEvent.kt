/*
 * Screen lifecycle actions; Started is dispatched by TorveTorController and ignored by both
 * handlers.
 */
package app.data.helpers

sealed class ScreenEvent : PlatformAction() {

    object Started : ScreenEvent()
}
