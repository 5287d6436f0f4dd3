/*
 * Runs the fragment's permission-granted callback when invoked, or nothing if it is unset.
 */
package computervision

import com.ecwid.android.features.computervision.ui.BaseComputerVisionFragment

class FragmentCallbackInvoker(val fragment: BaseComputerVisionFragment<*>) : () -> Unit {
    override fun invoke() {
        fragment.onPermissionGranted?.invoke()
    }
}
