/*
 * A list row view that inflates its own layout, looks up its title, description, value, chevron
 * and divider children, and sets them up once from the ListItemWidget XML attributes. The init
 * block reads the styled attributes, fills the texts, applies an optional left icon and title
 * color, and shows the description and value rows according to the listItemType attribute. After
 * construction, callers change text, colors and visibility through the setters, each of which
 * touches one child view. The setters whose names end in Id first resolve a color resource through
 * resourceHelper.
 */
package com.ecwid.android.uikit.widgets.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.async.AppResources
import accessibility.AccessibilityText
import views.ViewUtils
import app.resources2.ColorResources
import app.resources2.DimenResources
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds
import com.ecwid.android.general.base.views.HorizontalDivider

class ListItemWidget(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Maps the integer listItemType attribute to a row layout: DESCRIPTION shows the description,
     * VALUE shows the value, ALL shows both, and DEFAULT shows neither. Init picks the constant
     * whose index equals the attribute value.
     */
    enum class ListItemType(val index: Int) {
        DEFAULT(1),
        DESCRIPTION(2),
        VALUE(3),
        ALL(4);

        val isDescription: Boolean
            get() = this == DESCRIPTION
        val isValue: Boolean
            get() = this == VALUE
        val isAll: Boolean
            get() = this == ALL

        companion object
    }

    /**
     * Declared above the init block, so it already exists when init calls setLeftIcon and resolves
     * colors, since Kotlin runs initializers in declaration order.
     */
    private val resourceHelper = AppResources(context)

    /**
     * These views are assigned once in init from the inflated layout, and a missing child throws
     * there, so all of them are set once construction succeeds.
     */
    private val titleView: TextView
    private val descriptionView: TextView
    internal val valueView: TextView
    private val chevronView: ImageView
    private val divider: HorizontalDivider

    val descriptionText: String?
        get() = descriptionView.text?.toString()

    /**
     * Returns the title as a String, or an empty string when the title view has no text.
     */
    fun getText(): String {
        return getCharSequence().toString()
    }

    fun getValueText(): String? {
        return valueView.text?.toString()
    }

    fun setDescription(description: String) {
        descriptionView.text = description
    }

    fun setDescriptionColor(descriptionColor: Int) {
        descriptionView.setTextColor(descriptionColor)
    }

    /**
     * Resolves a color resource id to a color value before applying it, while setDescriptionColor
     * takes the color value itself.
     */
    fun setDescriptionColorId(descriptionColorId: Int) {
        val oldValue = resourceHelper.getColor(descriptionColorId)
        descriptionView.setTextColor(oldValue)
    }

    fun setDescriptionVisibility(isVisible: Boolean) {
        ViewUtils.setVisible(descriptionView, isVisible)
    }

    fun setDividerVisibleElseInvisible(visible: Boolean) {
        ViewUtils.setVisibleElseInvisible(divider, visible)
    }

    /**
     * A null id does nothing, and so does an id whose drawable resolves to null. Otherwise the
     * drawable is sized to a list_item_widget_icon_size square and placed left of the title with
     * xxlarge_space padding.
     */
    fun setLeftIcon(iconResourceId: Int?) {
        iconResourceId ?: return

        resourceHelper.getDrawable(iconResourceId)?.let { drawable ->
            val iconSize = resourceHelper.getDimensionPixelSize(DimenResources.list_item_widget_icon_size)
            // setCompoundDrawables draws with the bounds the drawable already has, so they must be
            // set here or the icon would not appear at the intended size.
            drawable.setBounds(0, 0, iconSize, iconSize)

            titleView.setCompoundDrawables(drawable, null, null, null)
            titleView.compoundDrawablePadding = resourceHelper.getDimensionPixelSize(DimenResources.xxlarge_space)
        }
    }

    /**
     * This overload takes a string resource id; the String overload further down sets literal
     * text.
     */
    fun setText(textId: Int) {
        titleView.setText(textId)
    }

    fun setTextColor(textColor: Int) {
        titleView.setTextColor(textColor)
    }

    fun setTextColorId(textColorId: Int) {
        val oldValue = resourceHelper.getColor(textColorId)
        titleView.setTextColor(oldValue)
    }

    fun setValueText(valueTextId: Int) {
        valueView.setText(valueTextId)
    }

    fun setValueTextColor(valueTextColor: Int) {
        valueView.setTextColor(valueTextColor)
    }

    fun setValueTextColorId(valueTextColorId: Int) {
        val oldValue = resourceHelper.getColor(valueTextColorId)
        valueView.setTextColor(oldValue)
    }

    private fun getCharSequence(): CharSequence {
        return titleView.text ?: ""
    }

    fun setText(text: String) {
        titleView.text = text
    }

    init {
        View.inflate(context, Layout.v_list_item_widget, this)

        val linearLayout: LinearLayout = ViewUtils.findViewOrNull(ViewIds.linearLayout2, this) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ViewIds.linearLayout2))
        this.chevronView = ViewUtils.findViewOrNull(ViewIds.v_list_item_widget_chevron_image_view, this) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ViewIds.v_list_item_widget_chevron_image_view))
        this.divider = ViewUtils.findViewOrNull(ViewIds.widget_list_item_divider, this) as HorizontalDivider?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ViewIds.widget_list_item_divider))
        this.descriptionView = ViewUtils.findViewOrNull(ViewIds.widget_list_item_text_description, this) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ViewIds.widget_list_item_text_description))
        this.titleView = ViewUtils.findViewOrNull(ViewIds.widget_list_item_text_main, this) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ViewIds.widget_list_item_text_main))
        this.valueView = ViewUtils.findViewOrNull(ViewIds.widget_list_item_text_value, this) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ViewIds.widget_list_item_text_value))

        // Default style attribute and resource are both 0, so values come only from the XML
        // attributes and the theme.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ListItemWidget, 0, 0)

        val listItemType: ListItemType
        // An unset attribute reads as 0, which matches no index, so it falls back to DEFAULT, as
        // does any unknown value. For example, 4 gives ALL, 3 gives VALUE and 9 gives DEFAULT.
        listItemType = typedArray.getInt(StyleableIds.ListItemWidget_listItemType, 0).let { index ->
            ListItemType.values().firstOrNull { it.index == index } ?: ListItemType.DEFAULT
        }

        val text: String = typedArray.getString(StyleableIds.ListItemWidget_android_text) ?: ""
        val description: String = typedArray.getString(StyleableIds.ListItemWidget_description) ?: ""
        val valueText: String = typedArray.getString(StyleableIds.ListItemWidget_valueText) ?: ""
        // The id is null when the attribute is absent, so setLeftIcon is only called for an icon
        // that was declared.
        val iconResourceId: Int? = if (typedArray.hasValue(StyleableIds.ListItemWidget_icon)) {
            typedArray.getResourceId(StyleableIds.ListItemWidget_icon, 0)
        }
        else {
            null
        }
        // The divider is shown unless the attribute is explicitly false.
        val showDivider: Boolean = typedArray.getBoolean(StyleableIds.ListItemWidget_showListItemWidgetBottomDivider, true)
        // Missing or non-positive values become null and leave the layout's maxLines untouched.
        // For example, -1 or 0 gives null, while 2 limits the description to two lines.
        val maxDescriptionLines: Int? = typedArray.getInt(StyleableIds.ListItemWidget_maxDescriptionLines, -1).takeIf { it > 0 }

        setText(text)
        setDescription(description)
        // The value text is set directly on the view, while the title and description go through
        // their setters.
        valueView.text = valueText

        AccessibilityText.setAccessibilityText(valueView, null)

        iconResourceId?.let(this::setLeftIcon)

        // Visibility follows listItemType, not whether the texts are empty, so with VALUE a
        // description set in XML stays hidden.
        ViewUtils.setVisible(this.descriptionView, listItemType.isDescription || listItemType.isAll)
        ViewUtils.setVisible(this.valueView, listItemType.isValue || listItemType.isAll)
        setDividerVisibleElseInvisible(showDivider)

        if (maxDescriptionLines != null) {
            descriptionView.maxLines = maxDescriptionLines
        }

        // The color is applied only when the attribute is present; otherwise the title keeps the
        // layout's color. The high-emphasis label color is only the fallback passed to getColor.
        if (typedArray.hasValue(StyleableIds.ListItemWidget_android_textColor)) {
            val textColor = typedArray.getColor(StyleableIds.ListItemWidget_android_textColor, resourceHelper.getColor(ColorResources.color_system_label_high_emphasis))
            setTextColor(textColor)
        }

        // The chevron is hidden unless withChevron is true.
        val withChevron = typedArray.getBoolean(StyleableIds.ListItemWidget_withChevron, false)
        ViewUtils.setVisible(this.chevronView, withChevron)

        // Recycled last because every read above uses the typed array.
        typedArray.recycle()
    }
}
