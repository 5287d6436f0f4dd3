package codeselect

/**
 * Told the code the user picked from the list; written from its implementer, the tracking-number
 * selection sheet.
 */
interface SelectionListener {
    fun forwardSelection(code: String)
}
