package app.logging;

import com.ecwid.android.utils.WorkingWithRealmInMainThreadException;

/**
 * Discards every message and keeps no state.
 */
public final class NopLogger extends NamedLogger {
    /**
     * One shared instance is enough because no method touches any state.
     */
    public static final NopLogger INSTANCE = new NopLogger();

    @Override // app.logging.api.Logger2
    public final void debug(String str, String str2) {
    }

    @Override // app.logging.api.Logger2
    public final void error(Object obj) {
    }

    @Override // app.logging.SerializableLogger, app.logging.api.Logger2
    public final String getName() {
        // This fixed name is looked up again by readResolve after deserialization.
        return "NOP";
    }

    @Override // app.logging.api.Logger2
    public final void info(Object obj, Object obj2, String str) {
    }

    @Override // app.logging.api.Logger2
    public final void realmError(WorkingWithRealmInMainThreadException workingWithRealmInMainThreadException) {
    }

    @Override // app.logging.api.Logger2
    public final void warn(Object obj, String str) {
    }

    @Override // app.logging.api.Logger2
    public final void info(String str, Throwable th) {
    }

    @Override // app.logging.api.Logger2
    public final void warn(String str, Throwable th) {
    }

    @Override // app.logging.api.Logger2
    public final void debug(String str) {
    }

    @Override // app.logging.api.Logger2
    public final void info(String str) {
    }

    @Override // app.logging.api.Logger2
    public final void warn(String str) {
    }

    @Override // app.logging.api.Logger2
    public final void trace(String str, Object... args) {
    }

    @Override // app.logging.api.Logger2
    public final void trace(String str) {
    }
}
