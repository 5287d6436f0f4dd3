/*
 * Binds one downloadable-file row of a product: a ConstraintLayout container with extension, name
 * and size text views, an editable description widget and a menu button. inflate creates the
 * LinearLayout row, and bind resolves the six children by id before casting the root. The binding
 * holds references only; the description is the one editable view, and no listener is attached
 * here.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/product_file_item: downloadable file row of a product
 */
class ProductFileItemBinding(
  private val rootView: LinearLayout,
  @JvmField val productFileContainerConstraintLayout: ConstraintLayout,
  @JvmField val productFileExtension: TextView,
  @JvmField val productFileName: TextView,
  @JvmField val productFileSize: TextView,
  @JvmField val productFileDescription: EditTextWidget,
  @JvmField val productFileMenuButton: ImageView,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductFileItemBinding {
      // Passing parent while keeping attachToRoot false gives the row layout params from parent.
      // It also avoids adding the row twice when attachToParent is true.
      val root = inflater.inflate(R.layout.product_file_item, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductFileItemBinding {
      val productFileContainerConstraintLayout = requireChild<ConstraintLayout>(rootView, R.id.product_file_container_constraint_layout)
      val productFileExtension = requireChild<TextView>(rootView, R.id.product_file_extension)
      val productFileName = requireChild<TextView>(rootView, R.id.product_file_name)
      val productFileSize = requireChild<TextView>(rootView, R.id.product_file_size)
      val productFileDescription = requireChild<EditTextWidget>(rootView, R.id.product_file_description)
      val productFileMenuButton = requireChild<ImageView>(rootView, R.id.product_file_menu_button)
      // A ClassCastException here means the layout's root is not a LinearLayout; all six lookups
      // have already run by then.
      return ProductFileItemBinding(rootView as LinearLayout, productFileContainerConstraintLayout, productFileExtension, productFileName, productFileSize, productFileDescription, productFileMenuButton)
    }
  }
}
