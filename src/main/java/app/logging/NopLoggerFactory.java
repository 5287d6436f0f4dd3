/*
 * A provider that ignores the requested name and always returns the shared NopLogger instance.
 */
package app.logging;

import app.logging.api.Logger2;
import app.logging.api.LoggerProvider;

public final class NopLoggerFactory implements LoggerProvider {
    @Override // app.logging.api.LoggerProvider
    public final Logger2 getLogger(String str) {
        return NopLogger.INSTANCE;
    }
}
