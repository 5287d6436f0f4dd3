/*
 * Single-method refresh contract; ModuleHolder hands implementations out through
 * refreshableProvider.
 */
package app.contracts

interface Refreshable {
    fun refresh()
}
