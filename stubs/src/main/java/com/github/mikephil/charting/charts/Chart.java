// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a view that draws its data's
// values inside the view less its offsets, with an optional highlighted value and marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Maps entries linearly from the data's x range, and from a y range whose bottom is never above
 * zero, onto the content rectangle, then draws data, value labels, highlight, marker and
 * description on each onDraw; unlike MPAndroidChart this stub draws no axes, grid lines or legend
 * and offers no zoom or drag.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private IMarker marker;
    private Highlight highlight;
    private float[] viewPortOffsets;
    private final float[] extraOffsets = new float[4];
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        highlight = null;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public void notifyDataSetChanged() {
        // Only recomputes the data ranges; in MPAndroidChart this call also rebuilds the axes,
        // legend and offsets from the data.
        if (mData != null) mData.notifyDataChanged();
    }

    public Description getDescription() { return description; }

    public void setDescription(Description description) { this.description = description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public void setNoDataText(String text) { noDataText = text; }

    public boolean isTouchEnabled() { return touchEnabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }

    public IMarker getMarker() { return marker; }

    public void setMarker(IMarker marker) { this.marker = marker; }

    /** Keeps the parent from taking this view's touch events. */
    public void disableScroll() {
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[] {left, top, right, bottom};
        invalidate();
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left; extraOffsets[1] = top; extraOffsets[2] = right; extraOffsets[3] = bottom;
    }

    public float getExtraBottomOffset() { return extraOffsets[3]; }

    public void setExtraBottomOffset(float offset) { extraOffsets[3] = offset; }

    public Highlight getHighlighted() { return highlight; }

    /** Highlights the given value, or clears the highlight with null. */
    public void highlightValue(Highlight h) {
        highlight = h;
        if (h != null && marker != null) {
            Entry e = mData.getDataSets().get(h.getDataSetIndex()).getEntryForIndex(entryIndexAt(h.getDataSetIndex(), h.getX()));
            marker.refreshContent(e, h);
        }
        invalidate();
    }

    /** The area the values are drawn in: the view less the view-port offsets, else the extra offsets. */
    public RectF getContentRect() {
        // Viewport offsets, when set, replace the extra ones, and no room is kept for axis labels
        // or legend, whereas MPAndroidChart computes offsets for those and adds the extra offsets
        // on top.
        float[] o = viewPortOffsets != null ? viewPortOffsets : extraOffsets;
        return new RectF(o[0], o[1], getWidth() - o[2], getHeight() - o[3]);
    }

    /** Lowest x drawn; bar charts widen it by half a bar. */
    protected float xMin() { return mData.getXMin(); }

    protected float xMax() { return mData.getXMax(); }

    protected float yMin() { return Math.min(0f, mData.getYMin()); }

    protected float yMax() { return mData.getYMax(); }

    public float pixelX(float x) {
        RectF r = getContentRect();
        float span = xMax() - xMin();
        return span == 0f ? r.centerX() : r.left + (x - xMin()) / span * r.width();
    }

    public float pixelY(float y) {
        RectF r = getContentRect();
        float span = yMax() - yMin();
        return span == 0f ? r.bottom : r.bottom - (y - yMin()) / span * r.height();
    }

    private int entryIndexAt(int dataSetIndex, float x) {
        IDataSet<? extends Entry> set = mData.getDataSets().get(dataSetIndex);
        int best = 0;
        for (int i = 1; i < set.getEntryCount(); i++) {
            if (Math.abs(set.getEntryForIndex(i).getX() - x) < Math.abs(set.getEntryForIndex(best).getX() - x)) best = i;
        }
        return best;
    }

    /** A tap highlights the entry nearest to it in x, when touch and tap highlighting are on. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null || mData.getEntryCount() == 0) return false;
        // A tap highlights the nearest entry again even when it is already highlighted, whereas
        // MPAndroidChart clears the highlight when the same value is tapped twice.
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTap) {
            int bestSet = -1;
            Entry best = null;
            for (int s = 0; s < mData.getDataSetCount(); s++) {
                IDataSet<? extends Entry> set = mData.getDataSets().get(s);
                if (set.getEntryCount() == 0) continue;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry c = set.getEntryForIndex(i);
                    if (best == null || Math.abs(pixelX(c.getX()) - event.getX()) < Math.abs(pixelX(best.getX()) - event.getX())) {
                        best = c;
                        bestSet = s;
                    }
                }
            }
            if (best != null) highlightValue(new Highlight(best.getX(), best.getY(), bestSet));
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setColor(0xFF000000);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        drawData(canvas);
        drawValues(canvas);
        if (highlight != null) {
            float px = pixelX(highlight.getX());
            float py = pixelY(highlight.getY());
            drawHighlight(canvas, px, py);
            if (marker != null) marker.draw(canvas, px, py);
        }
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(0xFF000000);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth(), getHeight(), paint);
        }
    }

    /** Draws the entries of every data set. */
    protected abstract void drawData(Canvas canvas);

    protected void drawHighlight(Canvas canvas, float px, float py) {
    }

    /** Draws each value's label above it, for data sets whose values are on. */
    protected void drawValues(Canvas canvas) {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(set.getValueTextSize());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                String label = set.getValueFormatter().getFormattedValue(e.getY());
                if (!label.isEmpty()) canvas.drawText(label, pixelX(e.getX()), pixelY(e.getY()) - 4f, paint);
            }
        }
    }
}
