/*
 * Contract for anything that reports how many pages it holds.
 */
package app.cardpager

interface PageCountProvider {
    fun getPageCount(): Int
}
