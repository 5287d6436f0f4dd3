/*
 * A logger that discards every call: each logging method has an empty body, and getName reports
 * NOP. Its single INSTANCE is what DelegatingLogger falls back to and what NopLoggerFactory
 * returns for every name.
 */
package app.logging;

import com.ecwid.android.utils.WorkingWithRealmInMainThreadException;

public final class NopLogger extends NamedLogger {
    /**
     * It keeps no state, so one shared instance serves every caller.
     */
    public static final NopLogger INSTANCE = new NopLogger();

    @Override // app.logging.api.Logger2
    public final void debug(String format, String arg) {
    }

    @Override // app.logging.api.Logger2
    public final void error(Object message) {
    }

    @Override // app.logging.SerializableLogger, app.logging.api.Logger2
    public final String getName() {
        // A fixed name, so toString gives app.logging.NopLogger(NOP), and readResolve in
        // SerializableLogger asks LoggerFactory for the logger named NOP.
        return "NOP";
    }

    @Override // app.logging.api.Logger2
    public final void info(Object first, Object second, String format) {
    }

    @Override // app.logging.api.Logger2
    public final void realmError(WorkingWithRealmInMainThreadException workingWithRealmInMainThreadException) {
    }

    @Override // app.logging.api.Logger2
    public final void warn(Object arg, String format) {
    }

    @Override // app.logging.api.Logger2
    public final void info(String message, Throwable error) {
    }

    @Override // app.logging.api.Logger2
    public final void warn(String message, Throwable error) {
    }

    @Override // app.logging.api.Logger2
    public final void debug(String message) {
    }

    @Override // app.logging.api.Logger2
    public final void info(String message) {
    }

    @Override // app.logging.api.Logger2
    public final void warn(String message) {
    }

    @Override // app.logging.api.Logger2
    public final void trace(String format, Object... args) {
    }

    @Override // app.logging.api.Logger2
    public final void trace(String message) {
    }
}
