/*
 * Sets LEVEL to zero and requests a class-named logger at initialization.
 */
package app.collections;

import java.util.logging.Logger;

public final class LogConfig {
    public static final int LEVEL;

    static {
        LEVEL = 0;
        Logger.getLogger(LogConfig.class.getName());
    }
}
