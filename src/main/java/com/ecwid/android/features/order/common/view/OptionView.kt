/*
 * Shows one selected product option as a name line, a value line and an optional list of attached
 * files. All three sit in a layout that the init block inflates into this LinearLayout and
 * resolves once, so the setters only write to those cached views. Each file row forwards its click
 * to onFileClickListener, which is read when the click happens rather than when the row is built.
 */
package com.ecwid.android.features.order.common.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import views.ViewUtils
import app.sharing.FileData
import order.LayoutIds
import com.myeshop.android.R.id as ViewIds

class OptionView(context: Context) : LinearLayout(context) {

    private val filesLayout: LinearLayout
    private val nameView: TextView
    private val valueView: TextView

    var onFileClickListener: ((FileData) -> Unit)? = null

    init {

        // Inflating against this parent without attaching gives the layout LinearLayout params,
        // and addView then attaches it.
        val view = LayoutInflater.from(getContext()).inflate(LayoutIds.view_option, this, false)

        addView(view)

        filesLayout = requireChildView(view, ViewIds.view_option_linear_layout_files)
        nameView = requireChildView(view, ViewIds.view_option_text_view_name)
        valueView = requireChildView(view, ViewIds.view_option_text_view_value)
    }

    // Looks up a child of the inflated layout and fails with the resource name when it is absent
    private inline fun <reified T : View> requireChildView(root: View, id: Int): T =
        ViewUtils.findChildViewById(id, root) as T?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id)
            )

    fun setFiles(files: List<FileData>) {

        ViewUtils.setVisibility(View.VISIBLE, filesLayout)

        for (file: FileData in files) {

            val view = OrderFileView(context)

            view.setFile(file)
            view.setOnClickListener {
                onFileClickListener?.invoke(file)
            }

            filesLayout.addView(view)
        }
    }

    /**
     * The colon is appended after the text is set, so a name of Size shows as Size: and a null
     * name leaves only the colon.
     */
    fun setName(name: String?) {
        nameView.text = name
        nameView.append(":")
    }

    fun setValue(value: String?) {
        valueView.text = value
    }
}
