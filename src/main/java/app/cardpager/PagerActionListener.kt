/*
 * Contract for a screen that steps to its next or previous page.
 */
package app.cardpager

interface PagerActionListener {
    fun onNextPage()
    fun onPreviousPage()
}
