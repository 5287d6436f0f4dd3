/*
 * Wrapper whose interface methods all forward their arguments unchanged to the y_2 object returned
 * by f(), which is the one passed to the constructor. As a result, every answer, including the one
 * for an option that is absent, is whatever that wrapped object returns. The nested OptionsBuilder
 * keeps its own t0_2 instance, created with t0_2.y() in its constructor.
 */
package app.ui.callbacks;

import androidx.camera.core.impl.c1_2;
import androidx.camera.core.impl.s0_2;
import androidx.camera.core.impl.t0_2;
import androidx.camera.core.impl.y_2;

import app.callbacks2.ConfigBuilder;

import java.util.Set;

public class CameraControlWrapper implements c1_2 {
    public CameraControlWrapper(y_2 options) {
        this.options = options;
    }

    @Override
    public final Object a(y_2.a_2 option) {
        return f().a(option);
    }

    @Override
    public final Set b() {
        return f().b();
    }

    @Override
    public final Object c(y_2.a_2 option, Object obj) {
        return f().c(option, obj);
    }

    @Override
    public final y_2.b_2 d(y_2.a_2 option) {
        return f().d(option);
    }

    /**
     * Every delegating method reads the target through this accessor, and since all of them are
     * final, subclasses cannot redirect any single lookup.
     */
    @Override
    public final y_2 f() {
        return this.options;
    }

    @Override
    public final boolean g(y_2.a_2 option) {
        return f().g(option);
    }

    @Override
    public final Object i(y_2.a_2 option, y_2.b_2 priority) {
        return f().i(option, priority);
    }

    @Override
    public final Set l(y_2.a_2 option) {
        return f().l(option);
    }

    @Override
    public final void s(ContextEventQuery query) {
        f().s(query);
    }

    public static final class OptionsBuilder implements ConfigBuilder<CameraControlWrapper> {
        public final t0_2 options;

        public OptionsBuilder() {
            this.options = t0_2.y();
        }

        @Override // app.callbacks2.ConfigBuilder
        public final s0_2 getMutableConfig() {
            throw null;
        }
    }

    /**
     * Assigned once in the constructor; the wrapper never replaces it.
     */
    public final y_2 options;
}
