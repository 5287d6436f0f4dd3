/*
 * Binds the scanner screen's FrameLayout root and the MlKitSurfaceView that shows the camera
 * preview. inflate builds the tree and defers to bind, which requires the surface view below the
 * root and then casts the root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.features.computervision.ui.view.MlKitSurfaceView
import com.myeshop.android.R

/**
 * View binding for layout/fragment_computer_vision_scanner: camera preview of the barcode scanner
 */
class ScannerBinding(
  private val rootView: FrameLayout,
  @JvmField val surfaceView: MlKitSurfaceView,
) : ViewBinding {
  override fun getRoot(): FrameLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ScannerBinding {
      val root = inflater.inflate(R.layout.fragment_computer_vision_scanner, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ScannerBinding {
      // A missing surface view throws a NullPointerException naming its id before the root cast is
      // reached.
      val surfaceView = requireChild<MlKitSurfaceView>(rootView, R.id.fragment_computer_vision_scanner_surface_view)
      return ScannerBinding(rootView as FrameLayout, surfaceView)
    }
  }
}
