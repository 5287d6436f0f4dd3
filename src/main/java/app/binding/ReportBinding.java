/*
 * Binds a report screen made of two SectionWithLinearContentView sections, four ProgressBlockView
 * and four ChartBlockView blocks, and one OneLineView, all under a LinearLayout. The constructor
 * copies each argument into its field, and getRoot returns that LinearLayout. Code that fills the
 * report reaches the blocks through these numbered fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.general.base.views.SectionWithLinearContentView;
import com.ecwid.android.reports.view.detail.ChartBlockView;
import com.ecwid.android.reports.view.detail.ProgressBlockView;

import androidx.viewbinding.ViewBinding;

public final class ReportBinding implements ViewBinding {
    public final LinearLayout root;
    public final SectionWithLinearContentView firstSection;
    public final ProgressBlockView firstProgress;
    public final ChartBlockView firstChart;
    public final ProgressBlockView secondProgress;
    public final ChartBlockView secondChart;
    public final SectionWithLinearContentView secondSection;
    public final ChartBlockView thirdChart;
    public final ProgressBlockView thirdProgress;
    public final ChartBlockView fourthChart;
    public final ProgressBlockView fourthProgress;
    public final OneLineView oneLineView;

    /**
     * Parameter order does not follow a fixed progress-then-chart pattern: the first two pairs
     * take progress then chart, and the last two take chart then progress. Because the types
     * repeat, passing them in the wrong slots still compiles and puts data into the wrong block.
     */
    public ReportBinding(LinearLayout root, SectionWithLinearContentView firstSection, ProgressBlockView firstProgress,
            ChartBlockView firstChart, ProgressBlockView secondProgress, ChartBlockView secondChart,
            SectionWithLinearContentView secondSection, ChartBlockView thirdChart, ProgressBlockView thirdProgress,
            ChartBlockView fourthChart, ProgressBlockView fourthProgress, OneLineView oneLineView) {
        this.root = root;
        this.firstSection = firstSection;
        this.firstProgress = firstProgress;
        this.firstChart = firstChart;
        this.secondProgress = secondProgress;
        this.secondChart = secondChart;
        this.secondSection = secondSection;
        this.thirdChart = thirdChart;
        this.thirdProgress = thirdProgress;
        this.fourthChart = fourthChart;
        this.fourthProgress = fourthProgress;
        this.oneLineView = oneLineView;
    }

    /**
     * The root is held in a field named root rather than rootView, and that field is what this
     * returns.
     */
    @Override // ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
