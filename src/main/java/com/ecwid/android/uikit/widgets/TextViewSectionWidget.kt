/*
 * Shows a titled block of text: inflates a layout with a title and a body TextWidget, each filled
 * from an XML attribute when present. Properties read and write the widgets, a null assignment
 * becomes an empty string, and the Int overloads pass resource ids straight through.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ecwid.android.general.base.views.TextWidget
import com.myeshop.android.R
import app.resources2.StyleableIds
import views.ViewUtils

class TextViewSectionWidget @JvmOverloads constructor(
    context: Context,
    set: AttributeSet?
) : FrameLayout(
    context,
    set,
    0,
    0
) {
    private val titleWidget: TextWidget
    private val textWidget: TextWidget

    init {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.v_text_view_section_widget, this, /* attachToRoot = */false)

        // Inflated without attaching, then added explicitly as the single child.
        addView(view)

        // Fails with the missing view's resource name instead of a bare cast failure.
        textWidget = ViewUtils.findChildViewById(R.id.section_text, view) as TextWidget?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.section_text))
            )
        titleWidget = ViewUtils.findChildViewById(R.id.section_title, view) as TextWidget?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.section_title))
            )

        // Styleable index 1 fills the title and index 0 the text; absent attributes leave the
        // layout's defaults, and the array is recycled after reading.
        context.obtainStyledAttributes(set, StyleableIds.TextViewSectionWidget, 0, 0).run {
            getString(1)?.let {
                titleWidget.text = it
            }
            getString(0)?.let {
                textWidget.text = it
            }
            recycle()
        }
    }

    /**
     * Reads come straight from the TextWidget; assigning null stores an empty string.
     */
    var title: String?
        get() {
            return titleWidget.text
        }
        set(value) {
            titleWidget.text = value.orEmpty()
        }

    var text: String?
        get() {
            return textWidget.text
        }
        set(value) {
            textWidget.text = value.orEmpty()
        }

    /**
     * Takes a string resource id and passes it to the title widget's own setText.
     */
    fun setTitle(textId: Int) {
        titleWidget.setText(textId)
    }

    fun setText(textId: Int) {
        textWidget.setText(textId)
    }
}
