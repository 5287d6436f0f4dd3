/*
 * Holds a String callback with its value so the call can run later without arguments.
 */
package com.ecwid.android.descriptioneditor.view

internal class DeferredStringCall(
    private val mCallback: (String) -> Unit,
    private val mValue: String
) : () -> Unit {
    override fun invoke() {
        mCallback(mValue)
    }
}
