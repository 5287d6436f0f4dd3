/*
 * Turns a Material text field into a selector. initView inflates the layout, reads the title and
 * menu type from XML attributes and, for the dropdown type, wires a click on the field to a
 * DropdownMenuClickListener built on the hosting activity's fragment manager. Items arrive through
 * setMenuItems, setMenuTitles or setMenuItemsWithColors, and each of these resets the selection to
 * position 0. setSelected stores the position and copies the item's title, color and content
 * description into the field, while onMenuItemSelected does the same and then calls the selection
 * listener. The view fields are lateinit, so nothing that touches them may run before initView.
 */
package com.ecwid.android.uikit.widgets.dropdown

import accessibility.setAccessibilityText
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.account2.ResourceStrings as ResourceProvider
import menu.DropdownMenuClickListener
import uikit.R
import widgets.applyEnabledStyle

class DropdownWidget : FrameLayout {

    companion object {
        private const val INITIAL_SELECTION = 0

        private fun initView(
            widget: DropdownWidget, context: Context, attrs: AttributeSet? = null
        ) {
            // Inflates into the widget itself, so the layout's views become children of this
            // FrameLayout and the findViewById calls below can reach them.
            View.inflate(context, R.layout.v_spinner_widget, widget)

            widget.textInputLayout = widget.findViewById(R.id.spinner_text_input_layout)
            widget.textInputEditText = widget.findViewById(R.id.spinner_text_edit_text)

            widget.textInputLayout.isHintAnimationEnabled = false
            // Styles the field as enabled at creation; setEnabled later applies the style again
            // with the real state.
            widget.textInputEditText.applyEnabledStyle(widget.context, true)
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.DropdownWidget, 0, 0
            )
            // A missing android:text attribute gives null, which leaves the hint empty.
            widget.setTitle(typedArray.getString(R.styleable.DropdownWidget_android_text))
            (MenuType.values().find {
                // An unset or unknown menuType falls back to defaultMenuType (DROPDOWN). The
                // default index -1 matches no entry, so the click is still bound, and only
                // NEW_SCREEN (index 1) skips bindClickToMenu here.
                it.index == typedArray.getInt(
                    R.styleable.DropdownWidget_menuType, MenuType.defaultIndex
                )
            } ?: MenuType.defaultMenuType).let { imagePosition ->
                if (imagePosition == MenuType.DROPDOWN) {
                    widget.bindClickToMenu()
                }
            }

            typedArray.recycle()
        }
    }

    constructor(
        context: Context
    ) : super(context) {
        initView(
            this,
            context,
        )
    }

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs) {
        initView(
            this,
            context,
            attrs
        )
    }

    private lateinit var textInputLayout: TextInputLayout
    private lateinit var textInputEditText: TextInputEditText
    /**
     * Stays null until a setter runs; while it is null, setSelected returns early without touching
     * selectedPosition.
     */
    internal var menuItems: List<Item>? = null
    /**
     * -1 means nothing is selected, and getSelectedItem returns null for it because getOrNull
     * accepts out-of-range indexes.
     */
    private var selectedPosition: Int = -1

    internal var selectionListener: ((Int) -> Unit)? = null

    /** Receives the position picked from the menu; screens set it through this call. */
    fun setSelectionListener(listener: ((Int) -> Unit)?) {
        selectionListener = listener
    }

    var onMenuOpenedListener: (() -> Unit)? = null

    fun setMenuItems(menuItems: List<Item>) {
        this.menuItems = menuItems
        // Unlike setMenuTitles, this does not bind the menu click; the binding comes from the XML
        // attribute or from setMenuType.
        setSelected(INITIAL_SELECTION)
    }

    fun setMenuTitles(menuItems: List<String>) {
        this.menuItems = menuItems.map {
            Item(it)
        }
        bindClickToMenu()
        setSelected(INITIAL_SELECTION)
    }

    fun setMenuItemsWithColors(menuItems: List<String>, colors: ArrayList<Int>) {
        // zip stops at the shorter list, so 3 titles with 2 colors give 2 items.
        setMenuItems(menuItems.zip(colors).map {
            Item(it.first, it.second)
        })
    }

    fun setMenuType(menuType: MenuType) {
        if (menuType == MenuType.DROPDOWN) {
            bindClickToMenu()
        }
    }

    fun getSelected() = selectedPosition

    /**
     * Binds only when the context is an AppCompatActivity itself; any other context leaves the
     * field without a menu click. Each call replaces the field's current click listener, including
     * one set through setOnClickListener.
     */
    fun bindClickToMenu() {
        context?.let { context ->
            val appCompatActivity = if (context is AppCompatActivity) {
                context
            } else {
                null
            }
            val fragmentManager = appCompatActivity?.supportFragmentManager
            fragmentManager?.let {
                val menuClick = DropdownMenuClickListener(this, fragmentManager)
                textInputEditText.setOnClickListener(menuClick)
            }
        }
    }

    // Applies a position picked in the menu and notifies the selection listener.
    fun onMenuItemSelected(position: Int) {
        setSelected(position)
        selectionListener?.invoke(position)
    }

    fun getSelectedItem(): Item? {
        return menuItems?.getOrNull(selectedPosition)
    }

    fun setText(text: String?) {
        textInputEditText.setText(text)
    }

    fun getText(): String {
        return textInputEditText.text.toString()
    }

    /** The field the dropdown shows its text in. */
    val editText: TextInputEditText get() = textInputEditText

    fun setText(@StringRes textRes: Int) {
        this.setText(ResourceProvider.getString(textRes))
    }

    private fun setTextColor(@ColorInt color: Int) {
        textInputEditText.setTextColor(color)
    }

    private fun setTextContentDescription(contentDescription: CharSequence?) {
        textInputEditText.setAccessibilityText(contentDescription)
    }

    fun setTitle(title: String?) {
        textInputLayout.hint = title
    }

    fun setTitle(@StringRes titleRes: Int) {
        textInputLayout.hint = ResourceProvider.getString(titleRes)
    }

    fun setError(@StringRes textId: Int) {
        this.setError(resources.getString(textId))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Enabled fields use the high-emphasis label color, and disabled ones use medium emphasis.
        val labelColor = ResourceProvider.getColor(
            if (enabled) {
                R.color.color_system_label_high_emphasis
            } else {
                R.color.color_system_label_medium_emphasis
            }
        )

        textInputEditText.apply {
            isEnabled = enabled
            setTextColor(labelColor)
        }
        textInputEditText.applyEnabledStyle(context, enabled)
    }

    fun setError(error: String?) {
        // A null or blank message also turns the error area off, so passing null clears the error.
        textInputLayout.isErrorEnabled = !error.isNullOrBlank()
        textInputLayout.error = error
    }

    /**
     * The position is stored even when it is out of range. For example, setSelected(5) on a 3-item
     * list sets selectedPosition to 5 and leaves the text unchanged, and getSelectedItem then
     * returns null.
     */
    fun setSelected(selectedItemPosition: Int) {
        val menuItems = this.menuItems ?: return

        this.selectedPosition = selectedItemPosition
        if (selectedItemPosition in menuItems.indices) {
            menuItems[selectedItemPosition].let {
                setText(it.title)
                setTextColor(it.color)
                setTextContentDescription(it.contentDescription)
            }
        }
    }

    /**
     * Also forwarded to the text field so taps on it reach l. This replaces the menu listener set
     * by bindClickToMenu, and a later bindClickToMenu replaces l on the field.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        textInputEditText.setOnClickListener(l)
    }

    /**
     * Parcels as title, color and then content description; CREATOR reads the fields back in the
     * same order.
     */
    data class Item(
        val title: String,
        @ColorInt val color: Int = defaultColor.value,
        val contentDescription: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeInt(color)
            parcel.writeString(contentDescription)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * Lazy, so the color resource is looked up only when the first Item without an
             * explicit color is built.
             */
            val defaultColor = lazy { ResourceProvider.getColor(R.color.color_system_label_high_emphasis) }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel): Item {
                    // The read order must match writeToParcel; a parcel holding a null title
                    // throws here.
                    return Item(parcel.readString()!!, parcel.readInt(), parcel.readString())
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * index holds the integer values of the menuType XML attribute that initView matches against.
     */
    enum class MenuType(val index: Int) {
        NEW_SCREEN(1), DROPDOWN(2);

        companion object {
            const val defaultIndex = -1
            val defaultMenuType = DROPDOWN

        }
    }
}
