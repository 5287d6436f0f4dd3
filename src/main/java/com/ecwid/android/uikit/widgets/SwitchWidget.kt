/*
 * Shows a titled switch: inflates a layout with a title and a switch and forwards the switch's
 * changes to one caller listener. The listening flag lets setChecked change state without that
 * listener firing. Each setOnCheckedChangeListener overload wraps its listener with this check and
 * replaces any earlier one, since the switch holds a single listener.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.withStyledAttributes
import com.ecwid.android.general.base.views.TextWidget
import com.myeshop.android.R
import app.resources2.StyleableIds
import views.ViewUtils

class SwitchWidget(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val titleWidget: TextWidget
    private val switchView: SwitchCompat

    /**
     * Readable from outside but changed only by setChecked.
     */
    var listening = true
        private set

    /**
     * Inflated without attaching, then added explicitly as the single child.
     */
    init {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.v_switch_widget, this, false)

        addView(view)

        // Fails with the missing view's resource name instead of a bare cast failure.
        switchView = ViewUtils.findChildViewById(R.id.switch_view, view) as SwitchCompat?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.switch_view))
            )
        titleWidget = ViewUtils.findChildViewById(R.id.title_view, view) as TextWidget?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title_view))
            )

        // Index 0 of the SwitchWidget styleable sets the title; a missing value gives an empty
        // title.
        context.withStyledAttributes(attrs, StyleableIds.SwitchWidget) {
            titleWidget.text = getString(0) ?: ""
        }
    }

    /**
     * The switch calls its listener synchronously inside the isChecked assignment, so the flag is
     * false exactly while the callback would run; it is restored right after.
     */
    fun setChecked(checked: Boolean) {
        listening = false
        switchView.isChecked = checked
        listening = true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        switchView.isEnabled = enabled
    }

    /**
     * The listener only receives changes made while listening is true.
     */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (listening) {
                listener.onCheckedChanged(buttonView, isChecked)
            }
        }
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        switchView.setOnCheckedChangeListener { _, isChecked ->
            if (listening) {
                listener(isChecked)
            }
        }
    }
}
