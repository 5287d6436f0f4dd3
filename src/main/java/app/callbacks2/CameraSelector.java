/*
 * Narrows a set of n_2 entries with an ordered chain of CameraFilter instances. filterCameras
 * collects each entry's b() value and runs applyFilters on that list. It then keeps, in input
 * order, the entries whose b() value is in the final output. applyFilters feeds each filter the
 * previous output as an unmodifiable list and throws IllegalArgumentException when a result is
 * empty or not inside the previous output. getLensFacing requires every m0_2 filter in the set to
 * carry an equal field a.
 */
package app.callbacks2;

import androidx.camera.core.impl.m0_2;
import androidx.camera.core.impl.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraSelector {
    public static final CameraSelector BACK_SELECTOR;
    public static final CameraSelector FRONT_SELECTOR;
    /**
     * Insertion order of this LinkedHashSet sets the order in which filters run in applyFilters.
     */
    public final LinkedHashSet<CameraFilter> cameraFilters;

    static {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(new m0_2(0));
        BACK_SELECTOR = new CameraSelector(linkedHashSet);
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        linkedHashSet2.add(new m0_2(1));
        FRONT_SELECTOR = new CameraSelector(linkedHashSet2);
    }

    public CameraSelector(LinkedHashSet<CameraFilter> linkedHashSet) {
        this.cameraFilters = linkedHashSet;
    }

    public final LinkedHashSet<n_2> filterCameras(LinkedHashSet<n_2> linkedHashSet) {
        ArrayList arrayList = new ArrayList();
        Iterator<n_2> it = linkedHashSet.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().b());
        }
        List filteredCameras = applyFilters(arrayList);
        LinkedHashSet<n_2> linkedHashSet2 = new LinkedHashSet<>();
        for (n_2 camera : linkedHashSet) {
            // Two entries with equal b() values are kept or dropped together.
            if (filteredCameras.contains(camera.b())) {
                linkedHashSet2.add(camera);
            }
        }
        return linkedHashSet2;
    }

    public final List applyFilters(ArrayList arrayList) {
        // arrayList2 holds the previous output: with input [A,B,C], a filter returning [A,B]
        // passes, but a later filter returning [C] throws because C was already removed.
        ArrayList arrayList2 = new ArrayList(arrayList);
        List arrayList3 = new ArrayList(arrayList);
        Iterator<CameraFilter> it = this.cameraFilters.iterator();
        while (it.hasNext()) {
            arrayList3 = it.next().filter(Collections.unmodifiableList(arrayList3));
            if (arrayList3.isEmpty()) {
                throw new IllegalArgumentException("No available camera can be found.");
            }
            if (!arrayList2.containsAll(arrayList3)) {
                throw new IllegalArgumentException("The output isn't contained in the input.");
            }
            arrayList2.retainAll(arrayList3);
        }
        return arrayList3;
    }

    public final Integer getLensFacing() {
        Iterator<CameraFilter> it = this.cameraFilters.iterator();
        Integer num = null;
        while (it.hasNext()) {
            CameraFilter next = it.next();
            if (next instanceof m0_2) {
                Integer lensFacing = ((m0_2) next).a;
                if (num == null) {
                    num = lensFacing;
                } else if (!num.equals(lensFacing)) {
                    throw new IllegalStateException("Multiple conflicting lens facing requirements exist.");
                }
            }
        }
        return num;
    }
}
