/*
 * Contract with one callback for accepting and one for declining.
 */
package app.modules

interface TermsCallbacks {
    fun onAccept()

    fun onDecline()
}
