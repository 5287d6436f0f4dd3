/*
 * Single-method callback that hands a Boolean result back to its caller.
 */
package app.auth4

interface BooleanCallback {

    fun onResult(value: Boolean)
}
