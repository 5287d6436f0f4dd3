/*
 * Binds the barcode scanner screen: a frame for a child fragment, a toolbar wrapped in its own
 * ToolbarBinding, and the scan overlay. inflate inflates the layout detached, optionally adds it
 * to the parent, and then calls bind. bind resolves the children and casts the root to
 * LinearLayout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.ui.scanner.views.ScannerOverlay
import com.myeshop.android.R
import ui.binding.ToolbarBinding

/**
 * View binding for layout/fragment_scanner: barcode scanner screen with its toolbar and scan window
 */
class FragmentScannerBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentScannerFragmentContainer: FrameLayout,
  @JvmField val fragmentScannerToolbarLayout: ToolbarBinding,
  @JvmField val fragmentScannerOverlay: ScannerOverlay,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentScannerBinding {
      val root = inflater.inflate(R.layout.fragment_scanner, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentScannerBinding {
      val fragmentScannerFragmentContainer = requireChild<FrameLayout>(rootView, R.id.fragment_scanner_fragment_container)
      // The toolbar is found as a plain View and handed to ToolbarBinding.bind. Its inner views
      // are therefore reached through fragmentScannerToolbarLayout, not through this binding's own
      // fields.
      val fragmentScannerToolbarLayout = ToolbarBinding.bind(requireChild<View>(rootView, R.id.fragment_scanner_toolbar_layout))
      val fragmentScannerOverlay = requireChild<ScannerOverlay>(rootView, R.id.fragment_scanner_overlay)
      return FragmentScannerBinding(rootView as LinearLayout, fragmentScannerFragmentContainer, fragmentScannerToolbarLayout, fragmentScannerOverlay)
    }
  }
}
