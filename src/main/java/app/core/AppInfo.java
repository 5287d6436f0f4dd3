/*
 * Holds one shared instance with a no-op logger factory, plus constant strings; CLASS_NAME is the
 * fully qualified name of NopLoggerFactory.
 */
package app.core;

import app.logging.NopLoggerFactory;

public final class AppInfo {

    //region Static properties

    public static final AppInfo INSTANCE = new AppInfo();

    public static final String VERSION = "1.6.99";

    public static final String CLASS_NAME = NopLoggerFactory.class.getName();

    //endregion


    //region Properties

    public final NopLoggerFactory bus = new NopLoggerFactory();

    //endregion

}
