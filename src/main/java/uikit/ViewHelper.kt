package uikit

import android.view.View
import android.widget.TextView

/**
 * View helper the order details screen holds. Written from its callers, which call no member.
 */
class ViewHelper

/**
 * Shows the text, or hides the view (GONE) when the text is null or empty.
 */
fun TextView.setTextOrGone(value: CharSequence?) {
    text = value
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}
