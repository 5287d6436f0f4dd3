/*
 * Of four int constants, only CardView is set in the static block rather than inline.
 */
package res.cardview;

public final class CardViewStyleRes {
    public static final int Base_CardView = 2131951637;
    public static final int CardView;
    public static final int CardView_Dark = 2131951906;
    public static final int CardView_Light = 2131951907;

    static {
        CardView = 2131951905;
    }
}
