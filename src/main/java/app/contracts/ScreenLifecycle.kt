/*
 * Contract of four screen lifecycle callbacks: start, stop, resume and pause.
 */
package app.contracts

interface ScreenLifecycle {
    fun onStart()

    fun onStop()

    fun onResume()

    fun onPause()
}
