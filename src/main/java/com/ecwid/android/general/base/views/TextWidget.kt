/*
 * A FrameLayout that inflates one of seven layouts, chosen by the widget_style attribute, and then
 * applies the XML text attributes to the TextView inside it. The text, line spacing, ellipsize,
 * line count, strikethrough and color attributes go through private write-only properties, and
 * each one turns a raw attribute value into a TextView call. The public members hand text, color
 * and accessibility text straight to that inner TextView. The init block assigns textView right
 * after inflation, before any of those setters run, because every one of them dereferences it.
 */
package com.ecwid.android.general.base.views

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import accessibility.AccessibilityText
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds

class TextWidget(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    /**
     * Assigned in init from the inflated layout, so each of the seven style layouts has to contain
     * a view with ViewIds.text_view.
     */
    lateinit var textView: TextView

    var text: String
        get() = charSequence.toString()
        set(value) {
            textView.text = value
        }

    /**
     * A null TextView text becomes an empty string, so the text getter returns "" rather than
     * "null".
     */
    private val charSequence: CharSequence
        get() = textView.text ?: ""

    val textColorId: Int
        @ColorInt
        get() = textView.currentTextColor

    fun setTextColor(@ColorInt value: Int) {
        textView.setTextColor(value)
    }

    /**
     * Values 1 to 4 map to START, MIDDLE, END and MARQUEE. The 0 that init reads when the
     * attribute is absent, or any other value, passes null, which turns ellipsizing off.
     */
    private var ellipsize: Int
        get() = throw IllegalAccessException("Getter of $ellipsize is not allowed")
        set(value) {
            textView.setEllipsize(
                when (value) {
                    1 -> TextUtils.TruncateAt.START
                    2 -> TextUtils.TruncateAt.MIDDLE
                    3 -> TextUtils.TruncateAt.END
                    4 -> TextUtils.TruncateAt.MARQUEE
                    else -> null
                }
            )
        }

    private var lineSpacingExtra: Float
        get() = throw IllegalAccessException("Getter of $lineSpacingExtra is not allowed")
        set(value) {
            // Adds the pixel value as extra spacing with a multiplier of 1, so the default of 0
            // leaves spacing as the layout set it.
            textView.setLineSpacing(value, 1F)
        }

    private var maxLines: Int
        get() = throw IllegalAccessException("Getter of $maxLines is not allowed")
        set(value) {
            // A value of 0 means the lines attribute is absent, so the layout's own maxLines is
            // kept.
            if (value != 0) {
                textView.maxLines = value
            }
        }

    private var strikethroughEffect: Boolean
        get() = throw IllegalAccessException("Getter of $strikethroughEffect is not allowed")
        set(value) {
            // This only adds the flag. False leaves paintFlags as they are and does not clear a
            // strikethrough set by the layout.
            if (value) {
                textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            StyleableIds.TextWidget,
            0,
            0
        )

        val styleId = typedArray.getInt(
            StyleableIds.TextWidget_widget_style,
            TextStyle.defaultIndex
        )
        // The default index of -1, or an unknown value such as 9, matches no entry and falls back
        // to TEXT.
        val textStyle = TextStyle.values().firstOrNull {
            it.index == styleId
        } ?: TextStyle.defaultStyle

        val layout = when (textStyle) {
            TextStyle.TITLE -> Layout.v_title_widget
            TextStyle.SECTION_HEADER -> Layout.v_section_header_widget
            TextStyle.TEXT -> Layout.v_text_widget
            TextStyle.LARGE_TEXT -> Layout.v_text_widget_large_text
            TextStyle.NOTE_TEXT -> Layout.v_text_widget_note_text
            TextStyle.COMPACT_NOTE_TEXT -> Layout.v_text_widget_note_compact_text
            TextStyle.SINGLE_LINE -> Layout.v_text_widget_single_line_text
        }
        // Passing this as the root attaches the inflated layout as a child of the widget.
        inflate(context, layout, this)

        textView = findViewById(ViewIds.text_view)

        text = typedArray
            .getString(StyleableIds.TextWidget_android_text)
            .orEmpty()
        lineSpacingExtra = typedArray
            .getDimensionPixelSize(StyleableIds.TextWidget_android_lineSpacingExtra, 0)
            .toFloat()
        ellipsize = typedArray.getInteger(StyleableIds.TextWidget_android_ellipsize, 0)
        maxLines = typedArray.getInteger(StyleableIds.TextWidget_android_lines, 0)

        strikethroughEffect = typedArray.getBoolean(StyleableIds.TextWidget_strikethrough, false)

        // The hasValue check keeps the layout's own color when the attribute is absent, instead of
        // applying the fallback 0, which is a transparent color.
        val textColorId = StyleableIds.TextWidget_android_textColor
        if (typedArray.hasValue(textColorId)) {
            setTextColor(typedArray.getColor(textColorId, 0))
        }

        // Runs after the last attribute read, because the TypedArray must not be read once it is
        // recycled.
        typedArray.recycle()
    }

    fun setCustomContentDescription(value: CharSequence) {
        AccessibilityText.setAccessibilityText(textView, value)
    }

    /**
     * Takes a string resource id and resolves it through the TextView.
     */
    fun setText(value: Int) {
        textView.setText(value)
    }

    /**
     * Keeps the CharSequence as given, spans included, unlike the String-typed text property.
     */
    fun setText(value: CharSequence) {
        textView.text = value
    }

    /**
     * Each index must equal the integer the widget_style attribute yields for that style. The
     * defaultIndex of -1 lies outside 1 to 7 on purpose, so it selects defaultStyle.
     */
    enum class TextStyle(val index: Int) {
        TITLE(1), SECTION_HEADER(2), TEXT(3), LARGE_TEXT(4), NOTE_TEXT(5), COMPACT_NOTE_TEXT(6), SINGLE_LINE(7);

        companion object {
            val defaultStyle = TEXT
            val defaultIndex = -1
        }
    }
}
