/*
 * Overrides getHint so that on devices whose manufacturer name contains MEIZU and whose SDK is
 * below P, the hint comes from TextView's private mHint field, read by reflection. If that field
 * is missing or inaccessible, and on every other device, it falls back to the superclass hint.
 */
package com.ecwid.android.uikit.widgets.editwidgets

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView

/**
 * On Meizu devices below Android 9 the hint is read directly from TextView's hint field.
 */
open class TextInputEditText(context: Context, attrs: AttributeSet?) : com.google.android.material.textfield.TextInputEditText(context, attrs) {

    @SuppressLint("SoonBlockedPrivateApi")
    private fun readHintField(): CharSequence? =
        TextView::class.java.getDeclaredField("mHint")
                .apply {
                    isAccessible = true
                }
                .get(this)
                .let { it as? CharSequence }

    override fun getHint(): CharSequence? =
        Build.MANUFACTURER.uppercase().run {
            when {
                contains("MEIZU") && Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> {
                    try {
                        readHintField()
                    } catch (e: NoSuchFieldException) {
                        super.getHint()
                    } catch (e: IllegalAccessException) {
                        super.getHint()
                    }
                }
                else -> super.getHint()
            }
        }
}
