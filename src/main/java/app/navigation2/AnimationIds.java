/*
 * Aliases to the app's animation resources for screen transitions. The modal and push sets each
 * have accelerate and decelerate interpolators, plus forward and back animations for the current
 * screen and for the next or previous screen.
 */
package app.navigation2;

public final class AnimationIds {
    /**
     * Modal set: interpolators first, then the back and forward pairs.
     */
    public static final int modal_accelerate_interpolator = com.myeshop.android.R.anim.modal_accelerate_interpolator;
    public static final int modal_back_current_screen = com.myeshop.android.R.anim.modal_back_current_screen;
    public static final int modal_back_previous_screen = com.myeshop.android.R.anim.modal_back_previous_screen;
    public static final int modal_decelerate_interpolator = com.myeshop.android.R.anim.modal_decelerate_interpolator;
    public static final int modal_forward_current_screen = com.myeshop.android.R.anim.modal_forward_current_screen;
    public static final int modal_forward_next_screen = com.myeshop.android.R.anim.modal_forward_next_screen;
    /**
     * Push set, with the same roles as the modal entries above.
     */
    public static final int push_accelerate_interpolator = com.myeshop.android.R.anim.push_accelerate_interpolator;
    public static final int push_back_current_screen = com.myeshop.android.R.anim.push_back_current_screen;
    public static final int push_back_previous_screen = com.myeshop.android.R.anim.push_back_previous_screen;
    public static final int push_decelerate_interpolator = com.myeshop.android.R.anim.push_decelerate_interpolator;
    public static final int push_forward_current_screen = com.myeshop.android.R.anim.push_forward_current_screen;
    public static final int push_forward_next_screen = com.myeshop.android.R.anim.push_forward_next_screen;
}
