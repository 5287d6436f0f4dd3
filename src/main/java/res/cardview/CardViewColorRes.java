/*
 * Groups four int constants; the shadow ones are compile-time constants inlined by callers, while
 * the background ones are set during class initialization.
 */
package res.cardview;

public final class CardViewColorRes {
    public static final int cardview_dark_background;
    public static final int cardview_light_background;
    public static final int cardview_shadow_end_color = 2131099723;
    public static final int cardview_shadow_start_color = 2131099724;

    static {
        cardview_dark_background = 2131099721;
        cardview_light_background = 2131099722;
    }
}
