/*
 * A named logger that stands in for a real one. Every logging call goes through resolveDelegate,
 * which returns the delegate once it is set; until then it returns the NOP logger or a
 * QueuedLogger holding the queue shared with the registry. Equality and hashing use only the name.
 * hasLogMethod checks once, by reflection, whether the delegate has a log(LogRecord) method and
 * caches the result.
 */
package app.logging;

import com.ecwid.android.utils.WorkingWithRealmInMainThreadException;

import app.logging.api.Logger2;
import app.logging.event.LogRecord;
import app.logging.event.QueuedEvent;
import app.logging.event.QueuedLogger;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class DelegatingLogger implements Logger2 {
    /**
     * Shared with the registry that created this logger, and handed to the QueuedLogger while no
     * delegate is set.
     */
    public final Queue<QueuedEvent> eventQueue;
    /**
     * Volatile, so a delegate set on one thread is seen by resolveDelegate on other threads. Null
     * means calls go to NOP or to the queue.
     */
    public volatile Logger2 delegate;
    /**
     * Stays null until hasLogMethod first runs and then holds true or false; logMethod is assigned
     * only when this is true.
     */
    public Boolean logMethodFound;
    public Method logMethod;
    public final String name;
    /**
     * When true, calls made before a delegate exists go to NopLogger; when false, they go to the
     * QueuedLogger.
     */
    public final boolean nopFallback;
    public QueuedLogger queuedLogger;

    public DelegatingLogger(String name, LinkedBlockingQueue queue, boolean nopFallback) {
        this.name = name;
        this.eventQueue = queue;
        this.nopFallback = nopFallback;
    }

    // Uses the delegate once set; until then either the NOP logger or a logger that queues events
    public final Logger2 resolveDelegate() {
        Logger2 logger2 = this.delegate;
        if (logger2 != null) {
            return logger2;
        }
        if (this.nopFallback) {
            return NopLogger.INSTANCE;
        }
        // Created lazily and then reused, so all pre-delegate calls from this logger pass through
        // one QueuedLogger.
        if (this.queuedLogger == null) {
            this.queuedLogger = new QueuedLogger(this, this.eventQueue);
        }
        return this.queuedLogger;
    }

    @Override // app.logging.api.Logger2
    public void debug(String message) {
        resolveDelegate().debug(message);
    }

    @Override // app.logging.api.Logger2
    public void error(Object message) {
        resolveDelegate().error(message);
    }

    @Override // app.logging.api.Logger2
    public String getName() {
        return this.name;
    }

    @Override // app.logging.api.Logger2
    public void info(Object first, Object second, String format) {
        resolveDelegate().info(first, second, format);
    }

    @Override // app.logging.api.Logger2
    public void realmError(WorkingWithRealmInMainThreadException workingWithRealmInMainThreadException) {
        resolveDelegate().realmError(workingWithRealmInMainThreadException);
    }

    @Override // app.logging.api.Logger2
    public void trace(String format, Object... args) {
        resolveDelegate().trace(format, args);
    }

    @Override // app.logging.api.Logger2
    public void warn(Object arg, String format) {
        resolveDelegate().warn(arg, format);
    }

    @Override // app.logging.api.Logger2
    public final void debug(String format, String arg) {
        resolveDelegate().debug(format, arg);
    }

    @Override // app.logging.api.Logger2
    public final void info(String message, Throwable error) {
        resolveDelegate().info(message, error);
    }

    @Override // app.logging.api.Logger2
    public final void warn(String message, Throwable error) {
        resolveDelegate().warn(message, error);
    }

    @Override // app.logging.api.Logger2
    public final void info(String message) {
        resolveDelegate().info(message);
    }

    @Override // app.logging.api.Logger2
    public final void trace(String message) {
        resolveDelegate().trace(message);
    }

    @Override // app.logging.api.Logger2
    public final void warn(String message) {
        resolveDelegate().warn(message);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal names are enough, so loggers with different queues or delegates still count as
            // equal.
            return obj != null && DelegatingLogger.class == obj.getClass() && this.name.equals(((DelegatingLogger) obj).name);
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    // Checks once whether the delegate has a log(LogRecord) method
    public final boolean hasLogMethod() {
        Boolean bool = this.logMethodFound;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            // Looks at the delegate's runtime class on the first call only, so the cached answer
            // does not follow later changes of delegate.
            this.logMethod = this.delegate.getClass().getMethod("log", LogRecord.class);
            this.logMethodFound = true;
        } catch (NoSuchMethodException unused) {
            this.logMethodFound = false;
        }
        return this.logMethodFound.booleanValue();
    }
}
