// Stand-in for MPAndroidChart (not served): a chart with a left and a right value axis.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Draws the optional grid background and the enabled axes' lines, but no grid lines or labels,
 * which the library draws by default, then hands on to Chart.onDraw.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground;
    private boolean scaleEnabled = true;
    private boolean autoScaleMinMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    /**
     * Stored only; no pinch scaling or auto min/max rescaling happens here, unlike the library.
     */
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public boolean isAutoScaleMinMaxEnabled() { return autoScaleMinMax; }

    public void setAutoScaleMinMaxEnabled(boolean enabled) { autoScaleMinMax = enabled; }

    /** The grid background and the enabled axes' lines, under the data. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mData != null && mData.getEntryCount() > 0) {
            RectF r = getContentRect();
            if (drawGridBackground) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFFF0F0F0);
                canvas.drawRect(r, paint);
            }
            paint.setStrokeWidth(1f);
            if (getXAxis().isEnabled() && getXAxis().isDrawAxisLineEnabled()) {
                paint.setColor(getXAxis().getAxisLineColor());
                canvas.drawLine(r.left, r.bottom, r.right, r.bottom, paint);
            }
            if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
                paint.setColor(axisLeft.getAxisLineColor());
                canvas.drawLine(r.left, r.top, r.left, r.bottom, paint);
            }
            if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
                paint.setColor(axisRight.getAxisLineColor());
                canvas.drawLine(r.right, r.top, r.right, r.bottom, paint);
            }
        }
        super.onDraw(canvas);
    }
}
