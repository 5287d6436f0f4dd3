/*
 * A FrameLayout wrapper around one inflated Button whose look is picked from a style index given
 * in XML. The init block reads the styled attributes and maps the index to a Style. It picks one
 * of five layouts by the style's family, then colors the text, the background and an optional left
 * icon from three per-style lookup tables. Enabled state, the click listener, text and colors are
 * all forwarded to the inner button. Those members therefore rely on buttonView having been set
 * during init.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import app.async.AppResources
import app.resources2.ColorResources
import app.resources2.DimenResources
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds
import widgets.DrawablePosition
import widgets.setCompoundDrawable
import java.util.EnumMap

class ButtonWidget(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val resourceHelper = AppResources(context)
    /**
     * This resource id is the fallback for both text color and background color of any style
     * missing from the maps below.
     */
    private val defaultTextColor = ColorResources.white

    private val textColors = EnumMap<ButtonWidget.Style, Int>(ButtonWidget.Style::class.java).apply {
        putAll(arrayOf(
            ButtonWidget.Style.SOLID_BLUE to ColorResources.solid_button_blue_text_color,
            ButtonWidget.Style.SOLID_GREEN to defaultTextColor,
            ButtonWidget.Style.SOLID_WHITE to ColorResources.ecw_black,
            ButtonWidget.Style.SOLID_GREY to ColorResources.bluish,
            ButtonWidget.Style.BORDERED_BLUE to ColorResources.bordered_button_text_color,
            ButtonWidget.Style.BORDERED_RED to ColorResources.bordered_red_button_text_color,
            ButtonWidget.Style.BORDERED_WHITE to defaultTextColor,
            ButtonWidget.Style.FLAT_RED to ColorResources.orange_red,
            ButtonWidget.Style.FLAT_BLUE to ColorResources.bluish,
            ButtonWidget.Style.FLAT_GREEN to ColorResources.kermit_green,
            ButtonWidget.Style.FLAT_BLACK to ColorResources.ecw_black,
            ButtonWidget.Style.FLAT_ACCENT to ColorResources.uikit_accent_foreground))
    }

    /**
     * Only FLAT_ACCENT tints its icon; for every other style the icon drawable keeps its own
     * colors.
     */
    private val iconColors = EnumMap<ButtonWidget.Style, Int>(ButtonWidget.Style::class.java).apply {
        putAll(arrayOf(
            ButtonWidget.Style.FLAT_ACCENT to ColorResources.uikit_accent_foreground))
    }

    /**
     * Only solid styles have entries here, and setButtonColor ignores every non-solid style, so
     * the fallback used for those styles has no visible effect.
     */
    private val buttonColors = EnumMap<ButtonWidget.Style, Int>(ButtonWidget.Style::class.java).apply {
        putAll(arrayOf(
            ButtonWidget.Style.SOLID_BLUE to ColorResources.solid_button_blue_background_color,
            ButtonWidget.Style.SOLID_GREEN to ColorResources.kermit_green,
            ButtonWidget.Style.SOLID_WHITE to defaultTextColor,
            ButtonWidget.Style.SOLID_GREY to ColorResources.pale_bluey_grey))
    }

    private lateinit var style: ButtonWidget.Style

    private lateinit var buttonView: Button

    val text: String
        get() = buttonView.text.toString()

    /**
     * Reports the inner button's state, not the FrameLayout's own enabled flag, which setEnabled
     * below never changes.
     */
    override fun isEnabled(): Boolean = buttonView.isEnabled

    init {
        val attrsArray = context.obtainStyledAttributes(attrs, StyleableIds.ButtonWidget, 0, 0)
        val styleId = attrsArray.getInt(StyleableIds.ButtonWidget_button_color, 0)
        // A missing attribute (default 0) or an index with no matching style falls back to
        // SOLID_BLUE; for example, the value 3 matches no style and gives SOLID_BLUE.
        style = ButtonWidget.Style.values().firstOrNull { it.index == styleId }
                ?: ButtonWidget.Style.SOLID_BLUE
        val text = attrsArray.getString(StyleableIds.ButtonWidget_android_text)
        val hasIcon = attrsArray.hasValue(StyleableIds.ButtonWidget_button_icon)
        // Null when the attribute is absent, which skips the whole icon block below.
        val iconId = if (hasIcon) attrsArray.getResourceId(StyleableIds.ButtonWidget_button_icon, 0) else null
        // The red and white bordered styles have their own layouts, so they are checked before the generic bordered one
        val layout = if (style.isFlat) Layout.v_flat_button_widget
        else if (style == ButtonWidget.Style.BORDERED_RED) Layout.v_bordered_red_button_widget
        else if (style == ButtonWidget.Style.BORDERED_WHITE) Layout.v_bordered_white_button_widget
        else if (style.isBordered) Layout.v_bordered_button_widget
        else Layout.v_solid_button_widget

        // Inflating into this view attaches the layout as a child, so the lookup of button_view
        // must come after this call.
        inflate(context, layout, this)
        buttonView = findViewById(ViewIds.button_view)

        // For example, SOLID_GREEN has an entry mapped to defaultTextColor, so its text is white;
        // styles absent from the map also get white.
        this.setTextColor(resourceHelper.getColor(textColors[style] ?: defaultTextColor))

        // Called for every style, but it only recolors the background of solid ones.
        this.setButtonColor(resourceHelper.getColor(buttonColors[style] ?: defaultTextColor))

        buttonView.text = text ?: ""

        iconId?.let {
            val iconColor = iconColors[style]?.let { resourceHelper.getColor(it) }
            val icon = resourceHelper.getDrawable(it)
            // If the drawable cannot be loaded, the button gets no icon and no extra drawable
            // padding.
            icon?.let {
                if (iconColor != null) {
                    it.setTint(iconColor)
                }
                buttonView.setCompoundDrawable(DrawablePosition.DRAWABLE_LEFT, it)
                buttonView.compoundDrawablePadding = resourceHelper.getDimensionPixelSize(DimenResources.xxlarge_space)
            }
        }

        // Recycled only after every attribute has been read; the TypedArray must not be used after
        // this.
        attrsArray.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        buttonView.isEnabled = enabled
        // A disabled button is drawn at half opacity, and re-enabling restores full opacity.
        buttonView.alpha = if (enabled) 1.0f else 0.5f
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        buttonView.setOnClickListener(listener)
    }

    fun setButtonColor(buttonColor: Int) {
        // SRC_IN keeps the drawable's shape but replaces its color. Bordered and flat styles keep
        // their layout's background unchanged, and a null background is skipped.
        if (style.isSolid) {
            buttonView.background?.setColorFilter(buttonColor, PorterDuff.Mode.SRC_IN)
        }
    }

    fun setButtonColorId(buttonColorId: Int) {
        this.setButtonColor(resourceHelper.getColor(buttonColorId))
    }

    fun setText(textId: Int) {
        buttonView.setText(textId)
    }

    /**
     * A null string shows as empty text rather than the word null.
     */
    fun setText(text: String?) {
        buttonView.text = text ?: ""
    }

    fun setTextColor(textColor: Int) {
        buttonView.setTextColor(textColor)
    }

    fun setTextColorId(textColorId: Int) {
        this.setTextColor(resourceHelper.getColor(textColorId))
    }

    /**
     * The index values match the integer values of the XML button_color attribute. They are not
     * sequential (there is no 3 and no 0), so the lookup matches on index rather than on ordinal.
     */
    enum class Style(val index: Int) {
        SOLID_BLUE(1),
        SOLID_GREEN(2),
        SOLID_WHITE(11),
        SOLID_GREY(12),
        BORDERED_BLUE(4),
        BORDERED_RED(9),
        BORDERED_WHITE(10),
        FLAT_BLUE(5),
        FLAT_GREEN(6),
        FLAT_RED(7),
        FLAT_BLACK(8),
        FLAT_ACCENT(13);

        companion object {
            private val solidStyles = arrayOf(SOLID_BLUE, SOLID_GREEN, SOLID_WHITE, SOLID_GREY)

            private val flatStyles = arrayOf(FLAT_BLUE, FLAT_GREEN, FLAT_RED, FLAT_BLACK, FLAT_ACCENT)

            private val borderedStyles = arrayOf(BORDERED_BLUE, BORDERED_RED, BORDERED_WHITE)
        }

        /**
         * Each style appears in exactly one of the three arrays, so exactly one of these flags is
         * true for any style.
         */
        val isBordered: Boolean
            get() = ButtonWidget.Style.borderedStyles.contains(this)

        val isFlat: Boolean
            get() = ButtonWidget.Style.flatStyles.contains(this)

        val isSolid: Boolean
            get() = ButtonWidget.Style.solidStyles.contains(this)
    }
}
