package app.navigation2;

/**
 * Compile-time constants, inlined into callers, so changed values only take effect after
 * recompiling those callers.
 */
public final class AnimationIds {
    public static final int modal_accelerate_interpolator = 2130772023;
    public static final int modal_back_current_screen = 2130772024;
    public static final int modal_back_previous_screen = 2130772025;
    public static final int modal_decelerate_interpolator = 2130772026;
    public static final int modal_forward_current_screen = 2130772027;
    public static final int modal_forward_next_screen = 2130772028;
    public static final int push_accelerate_interpolator = 2130772032;
    public static final int push_back_current_screen = 2130772033;
    public static final int push_back_previous_screen = 2130772034;
    public static final int push_decelerate_interpolator = 2130772035;
    public static final int push_forward_current_screen = 2130772036;
    public static final int push_forward_next_screen = 2130772037;
}
