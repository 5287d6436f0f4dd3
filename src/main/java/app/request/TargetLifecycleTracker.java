/*
 * Forwards lifecycle callbacks to each target in a weakly held set. A target stops receiving them
 * once nothing else holds it strongly. onStart, onStop and onDestroy share the same pattern,
 * differing only in the method they invoke.
 */
package app.request;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import app.targets.Target;
import app.utils.ListSnapshots;

public final class TargetLifecycleTracker implements LifecycleListener {
    public final Set<Target<?>> targets = Collections.newSetFromMap(new WeakHashMap());

    @Override // app.request.LifecycleListener
    public final void onStart() {
        // Iterates the result of ListSnapshots.snapshot rather than the set itself, as the other
        // two callbacks do.
        Iterator it = ListSnapshots.snapshot(this.targets).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStart();
        }
    }

    @Override // app.request.LifecycleListener
    public final void onStop() {
        Iterator it = ListSnapshots.snapshot(this.targets).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStop();
        }
    }

    @Override // app.request.LifecycleListener
    public final void onDestroy() {
        Iterator it = ListSnapshots.snapshot(this.targets).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onDestroy();
        }
    }
}
