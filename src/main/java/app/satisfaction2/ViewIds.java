/*
 * Groups integer id constants named after the views of the satisfaction feedback, score and thanks
 * screens and of the score widget. Only one_to_five and zero_to_ten are initialized in their
 * declarations and are compile-time constants. All the others are blank finals, assigned once in
 * the static block when the class is first initialized.
 */
package app.satisfaction2;

public final class ViewIds {
    /**
     * As constant variables, these two are copied into the classes that use them at compile time
     * and can serve as switch case labels.
     */
    public static final int one_to_five = 2131298507;
    public static final int zero_to_ten = 2131299314;

    /**
     * The fields from here on are not constant variables, so other classes read them at run time
     * and cannot use them as case labels; their values come from the static block below.
     */
    public static final int fragment_satisfaction_feedback_below_text;
    public static final int fragment_satisfaction_feedback_container_scroll;
    public static final int fragment_satisfaction_feedback_continue_bottom;
    public static final int fragment_satisfaction_feedback_guide_90;
    public static final int fragment_satisfaction_feedback_guide_end;
    public static final int fragment_satisfaction_feedback_guide_start;
    public static final int fragment_satisfaction_feedback_text;
    public static final int fragment_satisfaction_feedback_thanks;
    public static final int fragment_satisfaction_feedback_toolbar;
    public static final int fragment_satisfaction_feedback_toolbar_container;
    public static final int fragment_satisfaction_score_continue;
    public static final int fragment_satisfaction_score_guide_90;
    public static final int fragment_satisfaction_score_mark;
    public static final int fragment_satisfaction_score_reaction;
    public static final int fragment_satisfaction_score_toolbar;
    public static final int fragment_satisfaction_score_toolbar_container;
    public static final int fragment_satisfaction_thanks_done;
    public static final int fragment_satisfaction_thanks_guide_90;
    public static final int fragment_satisfaction_thanks_text;
    public static final int satisfaction_score_center;
    public static final int satisfaction_score_container;
    public static final int satisfaction_score_text_max;
    public static final int satisfaction_score_text_min;

    static {
        // Each blank final must be assigned exactly once here, or the class does not compile, so a
        // new field needs its own assignment.
        fragment_satisfaction_feedback_below_text = 2131297645;
        fragment_satisfaction_feedback_container_scroll = 2131297646;
        fragment_satisfaction_feedback_continue_bottom = 2131297647;
        fragment_satisfaction_feedback_guide_90 = 2131297648;
        fragment_satisfaction_feedback_guide_end = 2131297649;
        fragment_satisfaction_feedback_guide_start = 2131297650;
        fragment_satisfaction_feedback_text = 2131297651;
        fragment_satisfaction_feedback_thanks = 2131297652;
        fragment_satisfaction_feedback_toolbar = 2131297653;
        fragment_satisfaction_feedback_toolbar_container = 2131297654;
        fragment_satisfaction_score_continue = 2131297655;
        fragment_satisfaction_score_guide_90 = 2131297656;
        fragment_satisfaction_score_mark = 2131297657;
        fragment_satisfaction_score_reaction = 2131297658;
        fragment_satisfaction_score_toolbar = 2131297659;
        fragment_satisfaction_score_toolbar_container = 2131297660;
        fragment_satisfaction_thanks_done = 2131297661;
        fragment_satisfaction_thanks_guide_90 = 2131297662;
        fragment_satisfaction_thanks_text = 2131297663;
        satisfaction_score_center = 2131298691;
        satisfaction_score_container = 2131298692;
        satisfaction_score_text_max = 2131298693;
        satisfaction_score_text_min = 2131298694;
    }
}
