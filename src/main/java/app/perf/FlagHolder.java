/*
 * Exposes one shared boxed flag whose value is always false.
 */
package app.perf;

public final class FlagHolder {
    public static final Boolean disabled = Boolean.FALSE;

}
