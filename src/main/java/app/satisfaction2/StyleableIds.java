/*
 * Holds an int array with three index constants naming its slots: scale reads element 0, textMax
 * element 1 and textMin element 2.
 */
package app.satisfaction2;

public final class StyleableIds {
    public static final int[] SatisfactionScoreView;

    public static final int SatisfactionScoreView_scale = 0;
    public static final int SatisfactionScoreView_textMax = 1;
    public static final int SatisfactionScoreView_textMin = 2;

    static {
        SatisfactionScoreView = new int[]{2130969648, 2130969890, 2130969891};
    }
}
