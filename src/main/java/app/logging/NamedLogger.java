package app.logging;

/**
 * Gives loggers a toString made of the class name and the logger name, for example
 * app.logging.NopLogger(NOP).
 */
public abstract class NamedLogger extends SerializableLogger {
    @Override // java.lang.Object
    public final String toString() {
        return getClass().getName() + "(" + getName() + ")";
    }
}
