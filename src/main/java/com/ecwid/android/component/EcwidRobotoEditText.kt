package com.ecwid.android.component

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.resources2.StyleableIds

/**
 * The app's text field (the search toolbar's query field). Its attributes set the background
 * (er_edit_background), the padding on every side (er_custom_padding) and, from API 29, the cursor
 * drawable (er_cursor). Written from its callers (v_toolbar_search, SearchToolbar, CardListWidget).
 */
open class EcwidRobotoEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    /** True while an error is set on the field (EcwidFormatableInput colours its text by it). */
    @JvmField
    var hasError = false

    override fun setError(error: CharSequence?) {
        hasError = error != null
        super.setError(error)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.EcwidRobotoEditText)
        try {
            if (typedArray.hasValue(StyleableIds.EcwidRobotoEditText_er_edit_background)) {
                background = typedArray.getDrawable(StyleableIds.EcwidRobotoEditText_er_edit_background)
            }
            if (typedArray.hasValue(StyleableIds.EcwidRobotoEditText_er_custom_padding)) {
                val padding = typedArray.getDimensionPixelSize(StyleableIds.EcwidRobotoEditText_er_custom_padding, 0)
                setPadding(padding, padding, padding, padding)
            }
            if (Build.VERSION.SDK_INT >= 29 && typedArray.hasValue(StyleableIds.EcwidRobotoEditText_er_cursor)) {
                val cursor = typedArray.getResourceId(StyleableIds.EcwidRobotoEditText_er_cursor, 0)
                if (cursor != 0) setTextCursorDrawable(cursor)
            }
        } finally {
            typedArray.recycle()
        }
    }
}
