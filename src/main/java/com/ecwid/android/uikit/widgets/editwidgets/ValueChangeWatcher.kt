/*
 * Passes the full text to the listener after every change, or null when the editable is null.
 */
package com.ecwid.android.uikit.widgets.editwidgets

import android.text.Editable
import app.systemui.TextChangeAdapter

class ValueChangeWatcher(
    private val valueChangeListener: (String?) -> Unit
) : TextChangeAdapter() {

    override fun afterTextChanged(editable: Editable?) {
        valueChangeListener(editable?.toString())
    }
}
