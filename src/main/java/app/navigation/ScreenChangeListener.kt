/*
 * Callback that receives a screen's name and type when the screen changes.
 */
package app.navigation

interface ScreenChangeListener {

    fun onScreenChanged(screenName: String, screenType: ScreenType)
}
