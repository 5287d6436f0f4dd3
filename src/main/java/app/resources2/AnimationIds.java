/*
 * Re-exports three R.anim ids under the same names; each value is read when the class is
 * initialised.
 */
package app.resources2;

public final class AnimationIds {
    public static final int fade_out = com.myeshop.android.R.anim.fade_out;
    public static final int shake = com.myeshop.android.R.anim.shake;
    public static final int shake_short = com.myeshop.android.R.anim.shake_short;
}
