package orderscan

/**
 * What the tracking-number selection sheet tells the screen that opened it (its parent fragment or
 * activity): the number picked, and that the sheet was dismissed.
 */
interface CodeSelectionListener {
    fun onCodeSelected(code: String)

    fun onDismissed()
}
