/*
 * Provides a titled single-line input: an inflated layout with a title, an EditText and an
 * optional trailing icon, all required at construction, along with two guidelines whose presence
 * is only checked. Init wires focus, editor-action and text-change forwarders built around this
 * view. It then reads the icon and its description from open hooks that subclasses override, and
 * finally applies label, hint, length limit and input type from styled attributes. State saving is
 * kept to this view: children are not saved by their IDs, and a HierarchyStateHelper wraps and
 * unwraps their state inside this view's own saved state.
 */
package com.ecwid.android.general.base.views

import app.listeners.ActionClickListener
import android.content.Context
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import product.binding.SimpleViewBinding
import category.EditRelatedCategoryListener
import keyboard.setEditorActionListener
import keyboard.showKeyboard
import app.ui.listeners.OneLineTitleEditActionForwarder
import app.ui.listeners.OneLineTitleEditTextForwarder
import app.resources2.ColorResources
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds
import app.async.AppResources
import app.dialog2.TextChangeListener
import views.findChildViewById
import views.setVisible
import app.util2.HierarchyStateHelper

open class OneLineTitleEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Invoked on each focus gain before the keyboard opens; setFocusGainListener writes the same
     * property.
     */
    var onFocusGain: (() -> Unit)? = null
    var onClickListener: (() -> Unit)? = null
    var onTextChangedListener: ((String) -> Unit)? = null
    var onEditorActionListener: ((actionId: Int, event: KeyEvent) -> Unit)? = null
    val attrs: AttributeSet? = attrs

    val binding: SimpleViewBinding

    private lateinit var titleView: TextView
    internal lateinit var valueEditText: EditText
    lateinit var valueIconView: ImageView

    /**
     * The isInitialized check guards writes while titleView is unassigned; init later applies the
     * styled label through this setter.
     */
    var title: String? = null
        set(value) {
            field = value
            if (::titleView.isInitialized) {
                titleView.text = value
            }
        }

    /**
     * Created on the first save or restore, not during construction.
     */
    private val customViewStateHelperLazy: Lazy<HierarchyStateHelper> = lazy {
        HierarchyStateHelper(this)
    }

    var value: String
        set(value) {
            // Equal text skips setText, so no text watcher runs.
            if (this.value != value) {
                valueEditText.setText(value)
            }
        }
        get() = valueEditText.text.toString()

    init {
        LayoutInflater.from(context).inflate(Layout.one_line_title_edit_view, this)

        fun missingViewError(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val guidelineEndId = ViewIds.one_line_value_input_guideline_end
        // The result is discarded; these lookups only make construction fail if a guideline is
        // missing.
        findChildViewById(guidelineEndId, this) as Guideline? ?: missingViewError(guidelineEndId)
        val guidelineStartId = ViewIds.one_line_value_input_guideline_start
        findChildViewById(guidelineStartId, this) as Guideline? ?: missingViewError(guidelineStartId)

        val titleViewId = ViewIds.one_line_value_input_title
        titleView = findChildViewById(titleViewId, this) as TextView? ?: missingViewError(titleViewId)
        val valueEditTextId = ViewIds.one_line_value_input_value
        valueEditText = findChildViewById(valueEditTextId, this) as EditText? ?: missingViewError(valueEditTextId)
        val valueIconViewId = ViewIds.one_line_value_input_value_icon
        valueIconView = findChildViewById(valueIconViewId, this) as ImageView? ?: missingViewError(valueIconViewId)

        binding = SimpleViewBinding(
            this,
            titleView,
            valueEditText,
            valueIconView
        )

        // Local helper used only to resolve the icon drawable and its description below.
        val styleHelper = AppResources(context)

        valueEditText.onFocusChangeListener = TitleFocusChangeHandler()
        valueEditText.setEditorActionListener(
            OneLineTitleEditActionForwarder(this)
        )
        valueEditText.addTextChangedListener(
            TextChangeListener(
                valueEditText,
                OneLineTitleEditTextForwarder(this)
            )
        )
        setOnClickListener(
            EditRelatedCategoryListener(this, 6)
        )
        valueIconView.setOnClickListener(
            ActionClickListener(this, 5)
        )

        setBackgroundResource(ColorResources.color_system_background)

        // These open hooks run during construction, so an override already applies here, before
        // the subclass's own properties are initialized. The base returns null for both, which
        // leaves the icon empty, hidden and not important for accessibility; a subclass returning
        // a drawable makes it visible and exposed to accessibility with its description.
        val valueIconResId = getValueIconResId()
        val valueIcon = valueIconResId?.let { styleHelper.getDrawable(it) }

        val valueIconContentDescriptionResId = getValueIconContentDescriptionResId()
        val valueIconContentDescription =
            valueIconContentDescriptionResId?.let { styleHelper.getString(it) }

        valueIconView.setImageDrawable(valueIcon)
        valueIconView.contentDescription = valueIconContentDescription
        valueIconView.setVisible(valueIcon != null)
        valueIconView.importantForAccessibility = if (valueIcon != null) {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        context.obtainStyledAttributes(
            attrs,
            StyleableIds.OneLineValueInputView,
            defStyleAttr,
            INITIAL_FLAG
        ).apply {

            title = getString(StyleableIds.OneLineValueInputView_label)

            getString(StyleableIds.OneLineValueInputView_hint)?.let {
                valueEditText.hint = it
            }

            // A value of -1 (attribute absent) leaves the layout's filters alone. Any other value
            // replaces all filters with one LengthFilter, so 40 limits input to 40 characters.
            getInt(
                StyleableIds.OneLineValueInputView_maxLength,
                -1
            )
                .let {
                    if (it != -1) arrayOf<InputFilter>(InputFilter.LengthFilter(it)) else null
                }
                ?.let {
                    valueEditText.filters = it
                }

            // Type value 1 is the amount type, which gets numeric input
            valueEditText.inputType = when (
                getInt(
                    StyleableIds.OneLineValueInputView_type,
                    0
                )
            ) {
                // Unlike OneLineEditView, every other type, including 2, gets plain text with no
                // capitalisation or multi-line flag, and type 1 gets no amount filter.
                1 -> InputType.TYPE_CLASS_NUMBER
                else -> InputType.TYPE_CLASS_TEXT
            }

            // Recycles the TypedArray after the last read.
            recycle()
        }
    }

    /**
     * Freezing and thawing only this view keeps the children out of the shared container, so two
     * instances on one screen, whose children share IDs, don't restore each other's text. The
     * children's state travels inside onSaveInstanceState instead. All four overrides are final so
     * this pairing stays intact.
     */
    final override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        dispatchThawSelfOnly(container)
    }

    final override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        dispatchFreezeSelfOnly(container)
    }

    final override fun onRestoreInstanceState(state: Parcelable?) {
        // The helper takes the saved state and returns the part that super expects.
        super.onRestoreInstanceState(customViewStateHelper.restoreHierarchyState2(state))
    }

    /**
     * Wraps the container's own state together with the children's state held by the helper.
     */
    final override fun onSaveInstanceState(): Parcelable? =
        customViewStateHelper.saveHierarchyState(super.onSaveInstanceState())

    /**
     * The default does nothing; OneLineTitleEditScanView overrides it.
     */
    open fun onValueIconClick() = Unit

    @DrawableRes
    open fun getValueIconResId(): Int? = null

    @StringRes
    open fun getValueIconContentDescriptionResId(): Int? = null

    /**
     * Disables the title and the field along with the container, since enabled state isn't passed
     * to children.
     */
    fun setEnabledWidget(enabled: Boolean) {
        isEnabled = enabled
        valueEditText.isEnabled = enabled
        titleView.isEnabled = enabled
    }

    fun setFocusGainListener(listener: (() -> Unit)?) {
        onFocusGain = listener
    }

    /**
     * Clears onTextChangedListener for the assignment and then restores the previous listener,
     * even if that was null. Text watchers run synchronously inside setText, so anything reading
     * the property during that call sees null.
     */
    fun setValueSilently(newValue: String) {
        val textChangedListener = onTextChangedListener
        onTextChangedListener = null
        value = newValue
        onTextChangedListener = textChangedListener
    }

    private val customViewStateHelper: HierarchyStateHelper
        get() = customViewStateHelperLazy.value

    private inner class TitleFocusChangeHandler : OnFocusChangeListener {
        /**
         * The background swaps both ways, and only a gain calls onFocusGain before opening the
         * keyboard.
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            setBackgroundResource(
                if (hasFocus) {
                    ColorResources.color_system_background_focused
                } else {
                    ColorResources.color_system_background
                }
            )
            if (hasFocus) {
                onFocusGain?.invoke()
                valueEditText.showKeyboard()
            }
        }
    }

    companion object {
        /**
         * Passed as the default style resource; 0 means none.
         */
        private const val INITIAL_FLAG = 0
    }
}
