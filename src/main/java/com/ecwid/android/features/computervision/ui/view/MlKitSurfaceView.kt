/*
 * Inflates a layout into this FrameLayout, looks up its graphic overlay and camera preview
 * children, and exposes them through read-only properties backed by a binding object. It also sets
 * keepScreenOn so the screen stays on while this view is shown.
 */
package com.ecwid.android.features.computervision.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.camera.view.PreviewView
import com.ecwid.android.features.computervision.core.view.GraphicOverlay
import ids.LayoutIds
import ids.MlKitViewIds
import mlkit.MlKitSurfaceBinding
import views.ViewUtils

class MlKitSurfaceView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrSet, defStyleAttr) {

    private val binding: MlKitSurfaceBinding

    init {
        // With this view as root, the layout is attached directly, so the lookups below search the
        // tree inflated under this view.
        LayoutInflater.from(context).inflate(LayoutIds.view_ml_kit_surface, this)
        val gdView =
            ViewUtils.findChild<GraphicOverlay>(MlKitViewIds.view_ml_kit_surface_graphic_overlay, this)
                ?: missingRequiredView(MlKitViewIds.view_ml_kit_surface_graphic_overlay)
        val pvView =
            ViewUtils.findChild<PreviewView>(MlKitViewIds.view_ml_kit_surface_preview_view, this)
                ?: missingRequiredView(MlKitViewIds.view_ml_kit_surface_preview_view)

        binding = MlKitSurfaceBinding(this, gdView, pvView)

        keepScreenOn = true
    }

    val graphicOverlay: GraphicOverlay
        get() {
            return binding.graphicOverlay
        }

    val previewView: PreviewView
        get() {
            return binding.previewView
        }

    /**
     * Returns Nothing, so the elvis fallbacks above yield non-null types; a missing child makes
     * construction fail with the ID's resource name.
     */
    private fun missingRequiredView(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
