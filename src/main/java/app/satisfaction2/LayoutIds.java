/*
 * Integer id constants named after the satisfaction layouts; all six are blank finals set in the
 * static block, so they are read at run time and cannot serve as switch case labels.
 */
package app.satisfaction2;

public final class LayoutIds {
    public static final int fragment_satisfaction_feedback;
    public static final int fragment_satisfaction_score;
    public static final int fragment_satisfaction_thanks;
    public static final int view_satisfaction_score_button;
    public static final int view_satisfaction_score_space;
    public static final int view_score;

    static {
        fragment_satisfaction_feedback = 2131493087;
        fragment_satisfaction_score = 2131493088;
        fragment_satisfaction_thanks = 2131493089;
        view_satisfaction_score_button = 2131493487;
        view_satisfaction_score_space = 2131493488;
        view_score = 2131493489;
    }
}
