package app.report;

import com.google.android.gms.tasks.OnFailureListener;

import com.ecwid.android.features.computervision.core.view.GraphicOverlay;

/**
 * Clears the overlay and reports a failed frame. (Its second role, execute, was library code the
 * shrinker merged in: MergedLibraryCode.java.)
 */
public final class OverlayUpdateTask implements OnFailureListener {

    public final Object overlay, items;

    public OverlayUpdateTask(Object overlay, Object items) {
        this.overlay = overlay;
        this.items = items;
    }

    @Override
    public void onFailure(Exception e) {
        // For this role, overlay must be a GraphicOverlay and items a FrameProcessor, or a
        // ClassCastException is thrown.
        GraphicOverlay graphicOverlay = (GraphicOverlay) overlay;
        FrameProcessor processor = (FrameProcessor) items;
        // Clearing under the overlay's lock keeps the list from changing while other holders of
        // that lock use it; clear() redraws the overlay once.
        graphicOverlay.clear();
        graphicOverlay.postInvalidate();
        processor.getListener().onFailure();
    }

}
