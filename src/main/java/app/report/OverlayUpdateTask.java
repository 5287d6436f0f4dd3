package app.report;

import app.customers.CustomersViewModel;
import app.metrics.DroppedEvent;
import app.sync.SyncGuard;
import com.google.android.gms.tasks.OnFailureListener;

import com.ecwid.android.features.computervision.core.view.GraphicOverlay;

import java.util.Map;

/**
 * Serves two roles, and what overlay and items hold depends on which method runs, since each
 * method casts them differently.
 */
public final class OverlayUpdateTask implements OnFailureListener, SyncGuard.CriticalSection {

    public final Object overlay, items;

    public OverlayUpdateTask(Object overlay, Object items) {
        this.overlay = overlay;
        this.items = items;
    }

    @Override
    public void onFailure(Exception e) {
        // For this role, overlay must be a GraphicOverlay and items an EventBus, or a
        // ClassCastException is thrown.
        GraphicOverlay graphicOverlay = (GraphicOverlay) overlay;
        EventBus eventBus = (EventBus) items;
        // Clearing under the overlay's lock keeps the list from changing while other holders of
        // that lock use it.
        synchronized (graphicOverlay.getLock()) {
            graphicOverlay.graphics.clear();
        }
        graphicOverlay.postInvalidate();
        graphicOverlay.postInvalidate();
        eventBus.callback.onFailure();
    }

    @Override
    public Object execute(){
        // For this role, overlay must be a CustomersViewModel and items a map from String to
        // Integer.
        CustomersViewModel viewModel = (CustomersViewModel) overlay;
        Map<String, Integer> customersToOrdersMap = (Map<String, Integer>) items;
        for (Map.Entry<String, Integer> entry : customersToOrdersMap.entrySet()) {
            // A null value in the map throws NullPointerException when unboxed.
            long customerId = entry.getValue();
            DroppedEvent.Reason reason = DroppedEvent.Reason.INVALID_PAYLOD;
            // The map key is recorded as the payload.
            String payload = entry.getKey();
            viewModel.healthStore.recordEventDropped(customerId, reason, payload);
        }
        // Nothing is produced, so null is returned.
        return null;
    }
}
