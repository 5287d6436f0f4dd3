/*
 * One-off effects for the screen; CloseScreen closes it.
 */
package app.billing4

sealed class ScreenEffect {
    object CloseScreen : ScreenEffect()
}
