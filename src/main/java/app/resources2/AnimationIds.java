package app.resources2;

/**
 * Fixed int identifiers; the values rise with the names' alphabetical order.
 */
public final class AnimationIds {
    public static final int fade_out = 2130772001;
    public static final int shake = 2130772038;
    public static final int shake_short = 2130772039;
}
