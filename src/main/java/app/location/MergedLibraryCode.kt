package app.location

import android.view.ViewGroup
import io.intercom.android.sdk.overlay.OverlayPresenter

// Library code the shrinker merged into LocationResultRunnable, moved here unchanged so the app's
// own branch can compile: the else branch calls a private member of Intercom's in-app overlay
// (OverlayPresenter). Nothing in the app reaches it and the library has no public API for it, so
// this file stays out of the build (build-excludes.txt).

// From LocationResultRunnable.run, the else branch of `when (type)`.
class LocationResultRunnableLibraryPart(
    val type: Int,
    val subject: Any,
    val argument: Any
) : Runnable {

    override fun run() {
        when (type) {
            else -> OverlayPresenter.d(subject as OverlayPresenter, argument as ViewGroup)
        }
    }
}
