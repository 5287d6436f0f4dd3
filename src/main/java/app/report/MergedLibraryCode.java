package app.report;

import app.customers.CustomersViewModel;
import app.metrics.DroppedEvent;
import app.sync.SyncGuard;
import java.util.Map;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From OverlayUpdateTask.java: its member execute, datatransport's SQLite event store
    // (records the dropped events of a batch).
    static final class OverlayUpdateTaskLibraryPart implements SyncGuard.CriticalSection {
        public final Object overlay, items;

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
}
