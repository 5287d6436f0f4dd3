package codeselect

/**
 * Passes a tapped code on to [listener]; the selection sheet sets the listener while it is started
 * and clears it when it stops, so a tap outside that span goes nowhere.
 */
class SelectionState {
    var listener: SelectionListener? = null

    fun applySelection(code: String) {
        listener?.forwardSelection(code)
    }
}
