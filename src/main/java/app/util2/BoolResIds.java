/*
 * Four int constants that let callers refer to these fixed values by name.
 */
package app.util2;

public final class BoolResIds {
    public final static int fitsSystemWindows = 2131034119;
    public final static int phone_or_small_tablet = 2131034124;
    public final static int portrait_only = 2131034125;
    public final static int tablet_landscape = 2131034126;
}
