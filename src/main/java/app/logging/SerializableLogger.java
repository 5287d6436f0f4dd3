package app.logging;

import app.logging.api.Logger2;
import app.logging.api.LoggerFactory;

import java.io.ObjectStreamException;
import java.io.Serializable;

public abstract class SerializableLogger implements Logger2, Serializable {
    /**
     * Returns null unless overridden, so readResolve would then look up a null name.
     */
    public String getName() {
        return null;
    }

    // Deserialized loggers are replaced by the logger registered under the same name
    public Object readResolve() throws ObjectStreamException {
        return LoggerFactory.getLogger(getName());
    }
}
