/*
 * Shows a section header: inflates a layout with one text view and exposes text and color setters
 * over it. init reads the text and an optional text color from XML attributes; the setters
 * afterwards write straight to the same text view.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.account2.ResourceStrings
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds

class SectionHeaderWidget(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var textView: TextView

    init {
        // The typed array must be recycled once reads finish, which happens at the end of init.
        val a: TypedArray = context.obtainStyledAttributes(
            attrs, StyleableIds.SectionHeaderWidget, 0, 0)

        View.inflate(context, Layout.view_section_header_widget, this)

        textView = findViewById(ViewIds.widget_section_header_text)

        // A missing text attribute yields an empty header rather than null.
        setText(a.getString(StyleableIds.SectionHeaderWidget_android_text) ?: "")

        // Color applies only when the attribute exists, so the layout's own color otherwise stays
        // and the 0 fallback is never used.
        if (a.hasValue(StyleableIds.SectionHeaderWidget_android_textColor)) {
            setTextColor(a.getColor(StyleableIds.SectionHeaderWidget_android_textColor, 0))
        }

        a.recycle()
    }

    fun getText(): String {
        // Never returns null; an absent text becomes an empty string.
        return textView.text?.toString() ?: ""
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setText(@StringRes textId: Int) {
        textView.setText(textId)
    }

    /**
     * Takes a resolved ARGB color, unlike setTextColorId, which takes a resource id and resolves
     * it through ResourceStrings.
     */
    fun setTextColor(@ColorInt textColor: Int) {
        textView.setTextColor(textColor)
    }

    fun setTextColorId(@ColorRes textColorId: Int) {
        textView.setTextColor(ResourceStrings.instance.getColor(textColorId))
    }
}
