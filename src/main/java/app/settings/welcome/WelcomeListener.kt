/*
 * Callback type held by WelcomePresenter for the end of the welcome flow.
 */
package app.settings.welcome

interface WelcomeListener {
    fun onWelcomeFinished()
}
