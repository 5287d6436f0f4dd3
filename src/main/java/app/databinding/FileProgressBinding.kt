/*
 * Binds the file-upload progress layout: a LinearLayout with cancel and retry buttons, a progress
 * bar, the file name text and an upload-failed text, each found by id. inflate builds the tree
 * from layout_product_details_file_progress_loading and hands it to bind.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/layout_product_details_file_progress_loading: file upload progress sheet
 */
class FileProgressBinding(
  private val rootView: LinearLayout,
  @JvmField val buttonCancel: ButtonWidget,
  @JvmField val buttonRetry: ButtonWidget,
  @JvmField val progressBar: ProgressBar,
  @JvmField val textWidgetFileName: TextWidget,
  @JvmField val textWidgetUploadingFailed: TextWidget,
) : ViewBinding {
  /**
   * Returns the LinearLayout root typed as such.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FileProgressBinding {
      // parent supplies layout params only. Attaching is left to the next line.
      val root = inflater.inflate(R.layout.layout_product_details_file_progress_loading, parent, false)
      // If parent is null, the binding is returned unattached even when attachToParent is true.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FileProgressBinding {
      val buttonCancel = requireChild<ButtonWidget>(rootView, R.id.fragment_file_progress_loading_button_cancel)
      val buttonRetry = requireChild<ButtonWidget>(rootView, R.id.fragment_file_progress_loading_button_retry)
      val progressBar = requireChild<ProgressBar>(rootView, R.id.fragment_file_progress_loading_progress_bar)
      val textWidgetFileName = requireChild<TextWidget>(rootView, R.id.fragment_file_progress_loading_text_widget_file_name)
      val textWidgetUploadingFailed = requireChild<TextWidget>(rootView, R.id.fragment_file_progress_loading_text_widget_uploading_failed)
      // The ids all start with fragment_file_progress_loading, while the layout is
      // layout_product_details_file_progress_loading. The root cast to LinearLayout runs only
      // after the five lookups.
      return FileProgressBinding(rootView as LinearLayout, buttonCancel, buttonRetry, progressBar, textWidgetFileName, textWidgetUploadingFailed)
    }
  }
}
