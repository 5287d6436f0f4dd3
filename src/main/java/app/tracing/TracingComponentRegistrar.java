/*
 * Copies a registrar's component list, replacing each component whose a field is non-null with an
 * otherwise identical one whose sixth slot is a TracedComponent wrapping the original; the rest
 * pass through unchanged.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import v60.b_2;
import v60.g_2;

public final class TracingComponentRegistrar implements g_2 {
    @Override
    public final List<b_2<?>> a(ComponentRegistrar componentRegistrar) {
        ArrayList result = new ArrayList();
        for (b_2<?> component : componentRegistrar.getComponents()) {
            String name = component.a;
            if (name != null) {
                component = new b_2<>(name, component.b, component.c, component.d, component.e, new TracedComponent(name, component), component.g);
            }
            result.add(component);
        }
        return result;
    }
}
