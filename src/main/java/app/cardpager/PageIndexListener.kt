/*
 * Callback that receives a new page index, as PageIndexForwarder sends.
 */
package app.cardpager

interface PageIndexListener {
    fun onPageIndexChanged(index: Int)
}
