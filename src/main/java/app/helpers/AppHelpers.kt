package app.helpers

import android.view.View
import android.widget.TextView
import com.ecwid.android.uikit.widgets.TextViewSectionWidget
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.flow.MutableStateFlow

/** Shared helpers the callers reach as AppHelpers. */
class AppHelpers {

    companion object {
        /** Guards [ready] and [trace]. */
        @JvmField
        val lock = Any()

        /** True while [trace] is running and may be stopped. */
        @Volatile
        @JvmStatic
        var ready: Boolean = false

        /** The trace being recorded, if any. */
        @Volatile
        @JvmStatic
        var trace: Trace? = null

        @JvmStatic
        fun <T> createStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

        @JvmStatic
        fun <T> mutableStateFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

        /**
         * Null, empty and blank text hides the view. Text is set only when shown, so a hidden view
         * keeps its previous text.
         */
        @JvmStatic
        fun setTextOrHide(textView: TextView, text: String?) {
            val visible = !text.isNullOrBlank()
            textView.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                textView.text = text
            }
        }

        /** The same rule as [setTextOrHide]. */
        @JvmStatic
        fun setViewText(textView: TextView, text: String?) = setTextOrHide(textView, text)

        /** The same rule as [setTextOrHide], for a section widget. */
        @JvmStatic
        fun setSectionText(widget: TextViewSectionWidget, text: String?) {
            val visible = !text.isNullOrBlank()
            widget.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                widget.text = text
            }
        }
    }
}
