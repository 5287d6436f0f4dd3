/*
 * Groups the views of a statistics screen into final fields so code can fill them without repeated
 * lookups. The screen has a statistics bar with its title, a line chart and a bar chart from the
 * MPAndroidChart library (each with a FrameLayout container and a title), an average-data title
 * and two information titles. The constructor stores each argument in the field of the same name,
 * and getRoot exposes the LinearLayout root for the ViewBinding contract.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import androidx.viewbinding.ViewBinding;

public final class ChartsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout statisticsBar;
    public final ConstraintLayout statisticsContainer;
    public final TextView statisticsTitle;
    public final LineChart chart;
    public final FrameLayout chartContainer;
    public final TextView chartTitle;
    public final TextView avgDataTitle;
    public final TextView barChartTitle;
    public final BarChart barChart;
    public final FrameLayout barChartContainer;
    public final TextView chartFirstInformationTitle;
    public final TextView chartSecondInformationTitle;

    /**
     * Arguments are positional and many share the TextView type, so swapping two titles compiles
     * without error and only shows up at runtime as text landing in the wrong view.
     */
    public ChartsBinding(LinearLayout rootView, LinearLayout statisticsBar, ConstraintLayout statisticsContainer,
            TextView statisticsTitle, LineChart chart, FrameLayout chartContainer, TextView chartTitle,
            TextView avgDataTitle, TextView barChartTitle, BarChart barChart, FrameLayout barChartContainer,
            TextView chartFirstInformationTitle, TextView chartSecondInformationTitle) {
        this.rootView = rootView;
        this.statisticsBar = statisticsBar;
        this.statisticsContainer = statisticsContainer;
        this.statisticsTitle = statisticsTitle;
        this.chart = chart;
        this.chartContainer = chartContainer;
        this.chartTitle = chartTitle;
        this.avgDataTitle = avgDataTitle;
        this.barChartTitle = barChartTitle;
        this.barChart = barChart;
        this.barChartContainer = barChartContainer;
        this.chartFirstInformationTitle = chartFirstInformationTitle;
        this.chartSecondInformationTitle = chartSecondInformationTitle;
    }

    /**
     * Hands back the stored LinearLayout root, the view the caller adds to its parent or sets as
     * content.
     */
    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
