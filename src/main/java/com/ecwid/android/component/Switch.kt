package com.ecwid.android.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The app's switch (layouts use it as a labelled on/off switch), written from its callers: a
 * SwitchCompat that can also take a state without the thumb animation.
 */
open class Switch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwitchCompat(context, attrs) {

    /** Sets [checked] and moves the thumb at once instead of animating it. */
    fun setCheckedImmediately(checked: Boolean) {
        isChecked = checked
        jumpDrawablesToCurrentState()
    }
}
