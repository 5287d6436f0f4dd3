package mlkit

import android.view.View
import androidx.camera.view.PreviewView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.features.computervision.core.view.GraphicOverlay

/** The views of the ML Kit camera surface: the camera preview and the overlay drawn over it. */
class MlKitSurfaceBinding(
    private val rootView: View,
    @JvmField val graphicOverlay: GraphicOverlay,
    @JvmField val previewView: PreviewView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
