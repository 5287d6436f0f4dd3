package scannerbinding

import androidx.viewbinding.ViewBinding
import com.ecwid.android.ui.scanner.views.ScannerOverlay
import ui.binding.ToolbarBinding

/**
 * The views every scanner screen's binding gives its base fragment: the scan-window overlay and
 * the toolbar with the flash toggle, besides the root.
 */
interface ScannerBindingHolder : ViewBinding {
    val overlay: ScannerOverlay
    val toolbar: ToolbarBinding
}
