/*
 * A vertical section with a header row (title, action button and top divider), a content area, one
 * label line and a bottom divider. The constructor inflates the layout and throws a
 * NullPointerException naming any required view it cannot find. It then applies XML attributes
 * through the same setters callers use later. Children added to the section go into the content
 * container, and header parts show only when they have non-blank text. The single label view
 * carries helper, action or error text in turn, each with its own color.
 */
package com.ecwid.android.general.base.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.async.AppResources as ResourcesHelper
import views.findChildView
import views.setGone
import views.setVisible
import uikit.R

class SectionWithLinearContentView constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val resourceHelper: ResourcesHelper

    private var contentContainer: LinearLayout? = null
    private var titleDivider: View? = null
    private var bottomDivider: View? = null
    private var sectionTitleLayout: ConstraintLayout? = null

    private var titleView: TextView? = null
    private var titleActionView: TextView? = null
    private var helperView: TextView? = null

    /**
     * Keeps the title read from XML; setTitle changes only the displayed text, never this field.
     */
    internal var title: String? = null
    private var titleAction: String? = null
    /**
     * Null means the attribute was absent, so an explicit 0dp override can still be told apart
     * from no override.
     */
    private var paddingTopOverride: Int? = null
    private var paddingBottomOverride: Int? = null
    /**
     * Null means no XML choice: the top divider then follows header visibility, and the bottom
     * divider keeps the layout's default.
     */
    private var showTopDivider: Boolean? = null
    private var showBottomDivider: Boolean? = null
    private lateinit var divider: Drawable
    private var marginStartBottomDivider: Int = 0

    var onTitleActionClick: (() -> Unit)? = null

    private var showHeader = false

    init {
        // contentContainer is still null during this inflation, so addView lets the layout's own
        // views attach directly to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_section_header_with_content, this)
        // Uses the view's full resource name, so a layout that lacks a required ID fails on
        // construction with a readable message.
        fun missingViewError(id: Int) =
                NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
        contentContainer = findChildView(R.id.view_section_header_with_content_container, this) as LinearLayout?
                ?: throw missingViewError(R.id.view_section_header_with_content_container)
        bottomDivider = findChildView(R.id.view_section_header_with_content_content_divider, this)
                ?: throw missingViewError(R.id.view_section_header_with_content_content_divider)
        sectionTitleLayout = findChildView(R.id.view_section_header_with_content_section_title, this) as ConstraintLayout?
                ?: throw missingViewError(R.id.view_section_header_with_content_section_title)
        helperView = findChildView(R.id.view_section_header_with_content_text_view_helper, this) as TextView?
                ?: throw missingViewError(R.id.view_section_header_with_content_text_view_helper)
        titleActionView = findChildView(R.id.view_section_header_with_content_title_action_button, this) as TextView?
                ?: throw missingViewError(R.id.view_section_header_with_content_title_action_button)
        titleDivider = findChildView(R.id.view_section_header_with_content_title_divider, this)
                ?: throw missingViewError(R.id.view_section_header_with_content_title_divider)
        titleView = findChildView(R.id.view_section_header_with_content_title_text_view, this) as TextView?
                ?: throw missingViewError(R.id.view_section_header_with_content_title_text_view)
        // Overwritten below by the showHeader attribute, which also defaults to true.
        showHeader = true
        resourceHelper = ResourcesHelper(context)

        orientation = VERTICAL
        setBackgroundResource(R.color.color_system_background)
        // Bottom padding defaults to xlarge_space and is replaced only when android:paddingBottom
        // is set in XML.
        setPadding(paddingLeft, paddingTop, paddingRight, resourceHelper.getDimensionPixelSize(R.dimen.xlarge_space))
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SectionWithLinearContentView, 0, 0)

        showHeader = typedArray.getBoolean(R.styleable.SectionWithLinearContentView_showHeader, true)
        title = typedArray.getString(R.styleable.SectionWithLinearContentView_android_title)
        titleAction = typedArray.getString(R.styleable.SectionWithLinearContentView_titleAction)
        paddingTopOverride = typedArray
                .run { if (hasValue(R.styleable.SectionWithLinearContentView_android_paddingTop)) getDimension(R.styleable.SectionWithLinearContentView_android_paddingTop, 0f).toInt() else null }
        paddingBottomOverride = typedArray
                .run { if (hasValue(R.styleable.SectionWithLinearContentView_android_paddingBottom)) getDimension(R.styleable.SectionWithLinearContentView_android_paddingBottom, 0f).toInt() else null }
        showTopDivider = typedArray
                .run { if (hasValue(R.styleable.SectionWithLinearContentView_showTopDivider)) getBoolean(R.styleable.SectionWithLinearContentView_showTopDivider, false) else null }
        showBottomDivider = typedArray
                .run { if (hasValue(R.styleable.SectionWithLinearContentView_showBottomDivider)) getBoolean(R.styleable.SectionWithLinearContentView_showBottomDivider, false) else null }
        divider = typedArray.getDrawable(R.styleable.SectionWithLinearContentView_android_divider)
                ?: resources.getDrawable(R.drawable.horizontal_divider_with_padding, context.theme)
        marginStartBottomDivider = typedArray.getDimension(R.styleable.SectionWithLinearContentView_marginStartBottomDivider, 0f).toInt()
        // Helper and error text share one label view. When both attributes are set, the error text
        // is applied second and wins in both text and color.
        typedArray.getString(R.styleable.SectionWithLinearContentView_helperText).let { if (it != null) setHelperText(it) }
        typedArray.getString(R.styleable.SectionWithLinearContentView_errorText).let { if (it != null) setErrorText(it) }
        // With showHeader false, both are passed as null. That hides title and action and, unless
        // showTopDivider says otherwise, the whole header.
        val shownTitle = if (showHeader) title else null
        val shownAction = if (showHeader) titleAction else null
        // setTitle runs refreshVisibility before the action is set, so the header state is final
        // only after setTitleAction.
        setTitle(shownTitle)
        setTitleAction(shownAction)
        // Whether this drawable is drawn depends on the container's showDividers setting.
        contentContainer?.dividerDrawable = divider
        // The start margin is applied as left padding on the divider view, not as a layout margin.
        bottomDivider?.setPadding(marginStartBottomDivider, 0, 0,0)
        paddingTopOverride?.also { setPadding(paddingLeft, it, paddingRight, paddingBottom) }
        paddingBottomOverride?.also { setPadding(paddingLeft, paddingTop, paddingRight, it) }
        // Only an explicit false hides the bottom divider; true or absent leaves the layout's
        // visibility as it is.
        if (showBottomDivider == false) bottomDivider.setGone()
        helperView?.isFocusable = false
        typedArray.recycle()
        // The listener reads onTitleActionClick at click time, so the callback can be assigned
        // after construction, and a null callback makes clicks do nothing.
        titleActionView?.setOnClickListener { onTitleActionClick?.invoke() }
    }

    /**
     * Every child goes into the content container with MATCH_PARENT width and height, and the
     * params passed in are ignored.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (contentContainer != null) {
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            contentContainer?.addView(child, layoutParams)
        } else super.addView(child, params)
    }

    /**
     * Text is applied before color and visibility, so visibility follows the new text; for
     * example, setErrorText(null) hides the label.
     */
    private fun styleLabel(type: LabelKind, applyText: TextView.() -> Unit) {
        helperView?.apply {
            val colorRes = when (type) {
                LabelKind.HELPER -> R.color.color_system_label_medium_emphasis
                LabelKind.ACTION -> R.color.color_system_label_action
                LabelKind.ERROR -> R.color.color_system_label_error
            }

            applyText()
            setTextColor(ContextCompat.getColor(context, colorRes))
            setVisible(text.isNullOrBlank().not())
        }
    }

    private fun refreshVisibility() {
        val anyViewIsVisible = (titleView?.visibility == View.VISIBLE || titleActionView?.visibility == View.VISIBLE)
        // A set showTopDivider overrides: true keeps the divider shown even with no title or
        // action, while the title layout itself is hidden.
        val titleLayoutShown = showTopDivider ?: anyViewIsVisible
        sectionTitleLayout.setVisible(anyViewIsVisible)
        titleDivider.setVisible(titleLayoutShown)
    }

    enum class LabelKind {
        HELPER,
        ACTION,
        ERROR,
    }

    fun setActionText(text: String) {
        styleLabel(LabelKind.ACTION) { this.text = text }
    }

    fun setErrorText(text: String?) {
        styleLabel(LabelKind.ERROR) { this.text = text }
    }

    fun setHelperText(text: CharSequence?) {
        styleLabel(LabelKind.HELPER) { this.text = text }
    }

    /**
     * Sets visibility directly without checking the text, so it can show an empty label until the
     * next styleLabel call recomputes visibility.
     */
    fun setHelperTextVisible(visible: Boolean) {
        helperView.setVisible(visible)
    }

    /** Sets a click listener on the helper text. */
    fun setOnHelperClickListener(listener: OnClickListener?) {
        helperView?.setOnClickListener(listener)
    }

    fun setTitle(title: String?) {
        // A null, empty or blank title hides the title view, and the header layout then stays
        // visible only if the action has text.
        val isTitleNotEmpty = ! title.isNullOrBlank()
        titleView?.text = title
        titleView.setVisible(isTitleNotEmpty)
        refreshVisibility()
    }

    fun setTitleAction(action: String?) {
        val isActionNotEmpty = ! action.isNullOrBlank()
        titleActionView?.text = action
        titleActionView.setVisible(isActionNotEmpty)
        refreshVisibility()
    }

    fun setVisibilityBottomDivider(isVisible: Boolean) {
        bottomDivider.setVisible(isVisible)
    }

    fun setActionText(@StringRes textId: Int) {
        styleLabel(LabelKind.ACTION) { setText(textId) }
    }

    fun setErrorText(@StringRes textId: Int) {
        styleLabel(LabelKind.ERROR) { setText(textId) }
    }

    fun setHelperText(@StringRes textId: Int) {
        styleLabel(LabelKind.HELPER) { setText(textId) }
    }

    fun setTitle(@StringRes title: Int) {
        // Resolves the string and then delegates to the String? overload, so the same visibility
        // rules apply as for plain text.
        resourceHelper.getString(title).run(::setTitle)
    }

    fun setTitleAction(@StringRes actionResId: Int) {
        resourceHelper.getString(actionResId).run(::setTitleAction)
    }

}
