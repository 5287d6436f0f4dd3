/*
 * Keeps its own wrapper listener registered with the superclass and stores the caller's listener
 * apart, so setCheckedSilently can detach the wrapper, flip the state and reattach it without the
 * caller hearing about it.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

/**
 * You can use setCheckedSilently to update UI without notifying listeners again.
 */
class SilentSwitchCompat(
    context: Context,
    attrs: AttributeSet
) : SwitchCompat(context, attrs) {

    var userCheckedListener: CompoundButton.OnCheckedChangeListener? = null

    val silentCheckedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        userCheckedListener?.onCheckedChanged(buttonView, isChecked)
    }

    /**
     * Returns early when nothing would change; otherwise the wrapper is off only while isChecked
     * is assigned.
     */
    fun setCheckedSilently(checked: Boolean) {
        if (isChecked == checked) {
            return
        }
        super.setOnCheckedChangeListener(null)

        isChecked = checked

        super.setOnCheckedChangeListener(silentCheckedListener)
    }

    /**
     * The caller's listener never reaches super; passing null clears it while the wrapper stays
     * registered.
     */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(silentCheckedListener)
        userCheckedListener = listener
    }
}
