/*
 * Pairs attribute arrays with index constants that locate each attribute inside its array.
 */
package app.livedata;

public final class StyleableIds {
    public static final int[] ChartBlockView = new int[]{com.myeshop.android.R.attr.chartTitle};
    public static final int ChartBlockView_chartTitle = 0;
    public static final int[] ProgressBlockView = new int[]{com.myeshop.android.R.attr.progressBlockIcon, com.myeshop.android.R.attr.progressBlockTitle};
    /**
     * Each index must match a position in ProgressBlockView, with the icon at 0 and the title at
     * 1, so reordering the array needs these updated.
     */
    public static final int ProgressBlockView_progressBlockIcon = 0;
    public static final int ProgressBlockView_progressBlockTitle = 1;
}
