package databinding

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks up a view the binding needs under rootView; a layout without it fails at bind time with the
 * resource name of the missing id.
 */
fun <T : View> requireChild(rootView: View, id: Int): T =
  ViewBindings.findChildViewById<T>(rootView, id)
    ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
