/*
 * Hands out one DelegatingLogger per name and creates it on the first request. All its loggers
 * share one event queue. The value of debug when a logger is created decides whether that logger
 * falls back to NOP or queues.
 */
package app.logging;

import app.logging.api.Logger2;
import app.logging.api.LoggerProvider;
import app.logging.event.QueuedEvent;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class LoggerRegistry implements LoggerProvider {
    public final LinkedBlockingQueue<QueuedEvent> eventQueue = new LinkedBlockingQueue<>();
    public boolean debug = false;
    public final HashMap loggers = new HashMap();

    @Override // app.logging.api.LoggerProvider
    public final synchronized Logger2 getLogger(String name) {
        DelegatingLogger delegatingLogger;
        delegatingLogger = (DelegatingLogger) this.loggers.get(name);
        if (delegatingLogger == null) {
            delegatingLogger = new DelegatingLogger(name, this.eventQueue, this.debug);
            this.loggers.put(name, delegatingLogger);
        }
        return delegatingLogger;
    }
}
