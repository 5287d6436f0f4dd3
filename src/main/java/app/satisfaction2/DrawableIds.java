/*
 * Integer id constants named after drawables of the satisfaction screens.
 */
package app.satisfaction2;

public final class DrawableIds {
    /**
     * These four are compile-time constants; the next four are assigned in the static block, so
     * other classes read them at run time and cannot use them as switch case labels.
     */
    public static final int satisfaction_background_button = 2131231192;
    public static final int satisfaction_background_edittext = 2131231193;
    public static final int satisfaction_background_score = 2131231194;
    public static final int ic_satisfaction_csat_thanks = 2131230969;

    public static final int ic_satisfaction_csat_question;
    public static final int ic_satisfaction_csat_reaction_negative;
    public static final int ic_satisfaction_csat_reaction_neutral;
    public static final int ic_satisfaction_csat_reaction_positive;

    static {
        ic_satisfaction_csat_question = 2131230965;
        ic_satisfaction_csat_reaction_negative = 2131230966;
        ic_satisfaction_csat_reaction_neutral = 2131230967;
        ic_satisfaction_csat_reaction_positive = 2131230968;
    }
}
