/*
 * A settings-style row showing a title, a value, an optional value icon, a chevron arrow and an
 * optional slot for custom child views. The constructor reads the cell type first, because it
 * picks one of two layouts and their vertical padding. It then reads the other XML attributes and
 * applies them through the same setters callers use later. Title and value stay hidden whenever
 * their text is blank or the row hosts custom children. Children added to the row are redirected
 * into the custom slot once it has been found.
 */
package com.ecwid.android.general.base.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.async.AppResources as ResourcesHelper
import views.setVisible
import views.setVisibleElseInvisible
import views.setupView
import accessibility.AccessibilityText
import uikit.R

class OneLineView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val resourceHelper = ResourcesHelper(context)
    /**
     * Each index is the integer carried by the cell_type XML attribute, and the constructor
     * compares the attribute value against these numbers.
     */
    enum class CellType(val index: Int) {
        LINE(1),
        COLUMN(2),
    }

    companion object {
        const val placeholderIndex = 0
    }

    /**
     * Defaults to true, so the arrow shows unless the showChevron attribute or
     * setForwardNavigationIconVisibility turns it off.
     */
    private var showChevron = true

    private lateinit var titleView: TextView
    private lateinit var valueView: TextView
    private var valueIconView: ImageView? = null
    private var customContainer: FrameLayout? = null
    private var arrowView: View? = null

    private var attrTitle: String? = null
    private var attrValue: String? = null
    /**
     * When true, title and value stay hidden whatever their text, and the custom container is
     * shown instead. It must be read before the first updateTitle and updateValue calls in init.
     */
    private var isChildCustom = false
    /**
     * Zero means the attribute was absent, so the layout's own maxLines are left untouched.
     */
    private var maxLines = 0

    init {
        val defaultCellTypeIndex = CellType.LINE.index
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.OneLineView, 0, 0)
        // Without the attribute the LINE layout is used. Any value other than 1 or 2 falls back to
        // the column layout; for example, 5 inflates one_column_view.
        val cellTypeIndex = typedArray.getInt(R.styleable.OneLineView_cell_type, defaultCellTypeIndex)
        typedArray.recycle()

        val layout = when (cellTypeIndex) {
            CellType.COLUMN.index -> R.layout.one_column_view
            CellType.LINE.index -> R.layout.one_line_view
            else -> R.layout.one_column_view
        }

        // customContainer is still null here, so the overridden addView hands the inflated
        // layout's own views to this ConstraintLayout rather than to the container.
        LayoutInflater.from(context).inflate(layout, this)
        val largePadding = resourceHelper.getDimensionPixelSize(R.dimen.large_space)
        val xsmallPadding = resourceHelper.getDimensionPixelSize(R.dimen.xsmall_space)
        // LINE uses small_space for top and bottom, and every other type, including fallbacks,
        // uses medium_space. Start padding is large and end padding extra small.
        val smallPadding = when(cellTypeIndex) {
            CellType.LINE.index -> resourceHelper.getDimensionPixelSize(R.dimen.small_space)
            else -> resourceHelper.getDimensionPixelSize(R.dimen.medium_space)
        }
        setPadding(largePadding, smallPadding, xsmallPadding, smallPadding)
        setupView(this)
        titleView = findViewById(R.id.one_line_view_title_text_view)
        valueView = findViewById(R.id.one_line_view_value_text_view)
        valueIconView = findViewById(R.id.one_line_view_value_icon_view)
        // From here on, addView puts children into this container whenever the layout provides it.
        customContainer = findViewById(R.id.one_line_view_custom_view)
        arrowView = findViewById(R.id.one_line_view_arrow_image_view)
        if (attrs != null) {
            val typedArrayTitle: TypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.OneLineView, 0, 0)
            attrTitle = typedArrayTitle.getString(R.styleable.OneLineView_android_title)
            attrValue = typedArrayTitle.getString(R.styleable.OneLineView_value)
            isChildCustom = typedArrayTitle.getBoolean(R.styleable.OneLineView_isChildCustom, false)
            showChevron = typedArrayTitle.getBoolean(R.styleable.OneLineView_showChevron, true)
            maxLines = typedArrayTitle.getInt(R.styleable.OneLineView_android_maxLines, 0)
            typedArrayTitle.recycle()
        }

        // Unlike the earlier reads, this one passes defStyleAttr, so a theme style can supply
        // valueIcon and disableClickAnimation.
        val typedArrayDefStyle: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.OneLineView, defStyleAttr, 0)
        if (maxLines != 0) {
            titleView.maxLines = maxLines
            valueView.maxLines = maxLines
        }
        updateTitle(attrTitle, null)
        updateValue(attrValue, null)

        // A null drawable hides the icon view through setValueIcon.
        setValueIcon(typedArrayDefStyle.getDrawable(R.styleable.OneLineView_valueIcon))
        if (typedArrayDefStyle.getBoolean(R.styleable.OneLineView_disableClickAnimation, false)) {
            background = null
        }

        setForwardNavigationIconVisibility(showChevron)
        customContainer.setVisible(isChildCustom)
        typedArrayDefStyle.recycle()
    }

    /**
     * Falls back to ConstraintLayout's own addView only while the container is null, which is the
     * case during inflation in init.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        customContainer
                ?.addView(child, params)
                ?: super.addView(child, params)
    }

    val title: String
        get() = titleView.text.toString()
    val value: String
        get() = valueView.text.toString()
    /**
     * Holds the resolved color integer now applied to the value text, not a resource ID, so it
     * cannot be passed back to setValueTextColorId.
     */
    val valueTextColorId: Int
        get() = valueView.currentTextColor

    fun updateTitle(newTitle: CharSequence?, accessibilityText: CharSequence? = null) {
        // Text is set only when it differs, so repeating the same title skips a redundant TextView
        // update.
        if (titleView.text != newTitle) titleView.text = newTitle
        AccessibilityText.setAccessibilityTextForEditText(titleView, accessibilityText)
        // Null, empty or whitespace-only text hides the title, and so does isChildCustom being
        // true.
        titleView.setVisible(
                newTitle != null
                && newTitle.isNotBlank()
                && !isChildCustom
        )
    }

    fun updateValue(newValue: CharSequence?, accessibilityText: CharSequence? = null) {
        if (valueView.text != newValue) valueView.text = newValue
        AccessibilityText.setAccessibilityTextForEditText(valueView, accessibilityText)
        valueView.setVisible(
                newValue != null
                && newValue.isNotBlank()
                && !isChildCustom
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabled rows are drawn at half opacity; super.setEnabled does not change the children's
        // enabled state.
        alpha = if (enabled) 1f else 0.5f
    }

    fun setForwardNavigationIconVisibility(isVisible: Boolean) {
        showChevron = isVisible
        arrowView.setVisible(isVisible)
    }

    fun setTitle(@StringRes text: Int) {
        // shown as updateTitle shows it: the title starts hidden while it has no text
        updateTitle(context.getString(text))
    }

    fun setTitleTextColorId(@ColorRes textColorId: Int) {
        val color = resourceHelper.getColor(textColorId)
        titleView.setTextColor(color)
    }

    /**
     * A null ID skips the resource lookup but still calls setValueIcon with null, which hides the
     * icon. A non-null ID is resolved to a drawable first.
     */
    fun setValueIcon(@DrawableRes valueIconResId: Int?) {
        valueIconResId
                ?.run(resourceHelper::getDrawable)
                .run(::setValueIcon)
    }

    fun setValueIconClickListener(clickListener: (() -> Unit)?) {
        if (clickListener == null) {
            valueIconView?.background = null
            valueIconView?.setOnClickListener(null)
        } else {
            // The safe cast leaves the background null when the ripple resource is not a
            // LayerDrawable. The listener is wrapped so callers pass a lambda that takes no View.
            valueIconView?.background = ContextCompat
                    .getDrawable(resourceHelper.context, R.drawable.uikit_ripple_borderless) as? LayerDrawable
            valueIconView?.setOnClickListener { clickListener() }
        }
    }

    fun setValueIconVisible(isVisible: Boolean) {
        valueIconView.setVisible(isVisible)
    }

    fun setValueIconVisibleElseInvisible(isVisible: Boolean) {
        valueIconView.setVisibleElseInvisible(isVisible)
    }

    fun setValueTextColorId(@ColorRes textColorId: Int) {
        val color = resourceHelper.getColor(textColorId)
        valueView.setTextColor(color)
    }

    /**
     * The icon is visible exactly when a drawable is given, so null both clears the image and
     * hides the view.
     */
    fun setValueIcon(valueIconDrawable: Drawable?) {
        valueIconView?.setImageDrawable(valueIconDrawable)
        setValueIconVisible(valueIconDrawable != null)
    }

}
