/*
 * Holds one int constant, FLAG_NONE, equal to zero.
 */
package app.ipc.binder;

public final class BinderConstants {
    public static final int FLAG_NONE = 0;

    static {
        BinderConstants.class.getClassLoader();
    }
}
