// Stand-in for MPAndroidChart (not served): draws each entry as a bar from zero to its value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Draws each entry as a filled rect from zero to y; the x range always gets half-bar padding,
 * which the library adds only after setFitBars(true).
 */
public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xMin() { return mData.getXMin() - mData.getBarWidth() / 2f; }

    @Override
    protected float xMax() { return mData.getXMax() + mData.getBarWidth() / 2f; }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        float half = mData.getBarWidth() / 2f;
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                paint.setColor(set.getColor(i));
                float top = pixelY(Math.max(0f, e.getY()));
                float bottom = pixelY(Math.min(0f, e.getY()));
                canvas.drawRect(pixelX(e.getX() - half), top, pixelX(e.getX() + half), bottom, paint);
            }
        }
    }
}
